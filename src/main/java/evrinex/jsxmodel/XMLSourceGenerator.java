/*
 * Writes a parsed JavaScript node tree as XML, one piece per entry of the public sourceText
 * vector. generateSource adds the declaration and DOCTYPE, then nodeDump walks the tree
 * depth-first. Terminal nodes become single elements with escaped text, other nodes become open
 * tag, children and close tag, and expression lists are nested left-deep by makeLeftRecursive.
 * line_buffer carries the text since the last end-of-line, so that end-of-line offsets can count
 * multi-byte characters.
 */
package evrinex.jsxmodel;

import java.util.Vector;

public class XMLSourceGenerator {

	/**
	 * Holds the text emitted since the last end-of-line node, which resets it.
	 */
	private String line_buffer = "";

	private String file_encoding = "";
	private String dtd_file_name = "JSX-model.dtd";

	public Vector sourceText;

	public XMLSourceGenerator(String enc) {
		this.sourceText = new Vector();
		this.file_encoding = enc;
		// Entry 0 stays an empty string, so the XML begins at index 1.
		this.sourceText.add("");
	}

	/**
	 * Only element 0 of tree is written; each further call appends another declaration and tree to
	 * the same sourceText.
	 */
	public Vector generateSource(Vector tree) {

		sourceText
				.add("<?xml version=\"1.0\" encoding=\"" + file_encoding + "\" ?>\n");

		sourceText.add("<!DOCTYPE Program SYSTEM \"" + dtd_file_name + "\">\n");
		nodeDump((JSXTMetaNode) tree.elementAt(0));

		return sourceText;
	}

	/**
	 * output XML text of node.
	 *
	 */
	public void nodeDump(JSXTMetaNode node) {

		String tmpNodeValue = "";

		if (node.node_type == node.EOL) {

			JSXTEndOfLine end_of_line = (JSXTEndOfLine) node;
			tmpNodeValue = end_of_line.firstToken.image;

			// The offset adds one to the token column for each earlier multi-byte character; for
			// example, column 5 after "é" under UTF-8 gives 6.
			sourceText.add("<" + end_of_line.node_name + " "
					+ end_of_line.toAttribute() + end_of_line.getLineNum()
					+ " " + end_of_line.getCharOffset()
					+ " offset=\"" + (end_of_line.firstToken.beginColumn + getByteOffset(line_buffer)) + "\">"
					+ checkStr(tmpNodeValue) + "</" + end_of_line.node_name
					+ ">");
			line_buffer = "";

		} else if (node.isTerminalNode && !node.isIdent) {

			if (node.node_type == node.COM) {
				// single-line comment: strip the trailing line terminator
				if (((JSXTComment) node).commentSort == JSXTComment.SINGLE) {
					String comment_str = node.firstToken.image;
					// Drops two characters for "\r\n", one for "\n" or "\r", none at end of file; an
					// image shorter than two characters throws StringIndexOutOfBoundsException.
					if (comment_str.substring(comment_str.length() - 2,
							comment_str.length()).equals("\r\n")) {
						tmpNodeValue = comment_str.substring(0,
								node.firstToken.image.length() - 2);
					} else if (comment_str.endsWith("\n") || comment_str.endsWith("\r")) {
						tmpNodeValue = comment_str.substring(0,
								node.firstToken.image.length() - 1);
					} else {
						tmpNodeValue = comment_str;
					}
				} else {
					tmpNodeValue = node.firstToken.image;
				}
			} else {
				tmpNodeValue = node.firstToken.image;
			}

			// Produces output such as `<literal  sort="string" pos="3 7">`, where the double space
			// comes from toAttribute's leading space.
			sourceText.add("<" + node.node_name + " " + node.toAttribute()
					+ node.getPosition() + ">" + checkStr(tmpNodeValue)
					+ "</" + node.node_name + ">");

		} else if (node.isTerminalNode && node.isIdent) {

			tmpNodeValue = node.firstToken.image;

			sourceText.add("<" + node.node_name + node.getID() + " "
					+ node.toAttribute() + node.getPosition() + ">"
					+ checkStr(tmpNodeValue) + "</" + node.node_name + ">");

		} else {

			if (node.node_type == node.EXPRLIST) {

				// An expression list writes no element of its own; its items become nested
				// expression elements.
				makeLeftRecursive(node, node.getNumChildren());

			} else {

				sourceText.add("<" + node.node_name + node.getID()
						+ node.toAttribute() + ">");

				for (int i = 0; i < node.getNumChildren(); i++) {
					nodeDump(node.getChild(i));
				}

				sourceText.add("</" + node.node_name + ">");

			}
		}

		// Only an image that is exactly "\n" is skipped, so a "\r\n" image still enters the fresh
		// buffer.
		if (!tmpNodeValue.equals("\n")) {
			line_buffer += tmpNodeValue;
		}

	}

	/**
	 * Counts each char whose default-charset encoding is not exactly one byte, adding one no
	 * matter how many bytes it takes; for example, "aé" in UTF-8 gives 1.
	 */
	private int getByteOffset(String str) {
		
		int byteOffset = 0;
		String one_char;
		
		for (int i = 0; i < str.length(); i++) {
			one_char = String.valueOf(str.charAt(i));
			if (one_char.getBytes().length != 1) {
				byteOffset++;
			}
		}
		
		return byteOffset;
	}

	private void makeLeftRecursive(JSXTMetaNode node, int index) {

		// Child index-1 must be a JSXTExpression, or a ClassCastException is thrown; an empty list
		// (index 0) throws ArrayIndexOutOfBoundsException.
		JSXTExpression tree = (JSXTExpression) node.getChild(index - 1);
		// Special tokens between two items are written after the inner items, before this one.
		int prev = index - 1;
		// Moves prev back to just after the previous expression; for children [E0, ",", sp, E1]
		// and index 4, prev stops at 1.
		while (prev > 0 && !(node.getChild(prev - 1) instanceof JSXTExpression)) {
			prev--;
		}

		sourceText.add("<" + tree.node_name + tree.getID()
				+ tree.toAttribute() + ">");
		// The earlier items open inside this element, so E1's element wraps E0's, which gives
		// left-deep nesting.
		if (prev > 0) {
			makeLeftRecursive(node, prev);
		}
		for (int i = prev; i < index - 1; i++) {
			nodeDump(node.getChild(i));
		}
		for (int i = 0; i < tree.getNumChildren(); i++) {
			nodeDump(tree.getChild(i));
		}
		sourceText.add("</" + node.node_name + ">");
	}

	/**
	 * build a string of spaces for indentation.
	 */

	private String indentString(int depth) {

		StringBuffer indentSt = new StringBuffer();
		// A depth of d gives d-1 spaces, and a depth of 0 or 1 gives none.
		for (int i = 1; i < depth; i++) {
			indentSt.append(" ");
		}

		return indentSt.toString();
	}

	/**
	 * escape XML special characters of text.
	 */

	public String checkStr(String xmlin) {

		String sr = xmlin;

		sr = sr.replaceAll("&", "&amp;");

		sr = sr.replaceAll("<", "&lt;");
		sr = sr.replaceAll(">", "&gt;");

		sr = sr.replaceAll("\"", "&quot;");
		sr = sr.replaceAll("'", "&apos;");

		return sr;
	}

}
