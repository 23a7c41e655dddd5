package evrinex.parser.wxmodel;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * SDBのWXModelからタグを除いたテキストを出力するクラス
 */
public class Restructure {

	public static StringBuffer buffer = null;
	public static void main(String[] args) {
		
		buffer = new StringBuffer();
		
		try {
			DocumentBuilderFactory dbf  = DocumentBuilderFactory.newInstance();
			// Validating parse. The file's DOCTYPE points at WXModel.dtd, which writeSDB copies
			// into the same directory.
			dbf.setValidating(true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			// args[0] is the original input file name, mapped to its path in the SDB.
			File sdb = new WXDBAccessor().getSDBFile(args[0]);
			Document document = db.parse(sdb);
			readXML(document.getDocumentElement());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Documentの要素を読み込む
	 * @param node
	 */
	public static void readXML(Element node) {
		NodeList nodes = node.getChildNodes();
		for (int i=0; i < nodes.getLength(); i++) {
			// Text nodes (CDATA sections too) are printed in document order, so their concatenation
			// is the text without tags. Elements are read in turn; comments and processing
			// instructions are skipped.
			if (nodes.item(i).getNodeType() == Node.TEXT_NODE
					|| nodes.item(i).getNodeType() == Node.CDATA_SECTION_NODE) {
				//標準出力へ出力
				System.out.print(nodes.item(i).getNodeValue());
			} else if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
				readXML((Element)nodes.item(i));
			}
		}
	}
}
