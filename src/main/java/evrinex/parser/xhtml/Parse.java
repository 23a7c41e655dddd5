/*
 * Parses an XHTML file into a tree of nodes and hands that tree, with a per-file output folder, to
 * OutputVisitor. main prepares the folders and empties the output files, opens the input, builds
 * the single static parser, calls root and then visits the result. Parsing is recursive descent:
 * root calls node, which dispatches to tag, text, script, comment or doctypedecl, and tag calls
 * node again for its content. All parser state is static and shared: the token chain, the
 * lookahead cache jj_ntk, the jjtree node stack and the running offset coffset, which each rule
 * advances so that nodes record their offset and length in the input.
 */
package evrinex.parser.xhtml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.util.Vector;

/**
 * Keeps every piece of parsing state in static fields, so only one parser can exist per process
 * and each rule is a static method working on that shared state.
 */
public class Parse implements ParseTreeConstants,ParseConstants {
    /**
     * Stack of nodes; each rule opens a scope for its node, and closing it with true makes the
     * nodes pushed since then its children.
     */
    protected static JJTParseState jjtree = new JJTParseState();
    /**
     * Opened by main from args[0] and passed to the constructor.
     */
    static FileInputStream fs;
    /**
     * Each rule reads it as its node's offset before adding the lengths of the tokens it consumes;
     * being static, it is zeroed by main before parsing.
     */
    static int coffset;      //current character offset in the input
    /**
     * Supplies node IDs through jjtreeCloseNodeScope.
     */
    static IDManager idm = new IDManager();
	
	/**
	 * @param args	the input xhtml file, optionally "-d" followed by the output directory
	 */
	public static void main(String args[]) {
		String outputDirectory = "./SDB";	//the default output directory
		// Scans every argument for -d; the bound check makes sure a value follows it, and if -d
		// appears more than once the last value wins.
		for (int i = 0; i < args.length; i ++) {
			if (args[i].equals("-d") && args.length >= i+2) {
				outputDirectory = args[i+1];
			}
		}
		
		// Failures in this block are only printed, and the run goes on to parse.
		try {
			//create db folder
			new File(outputDirectory).mkdir();
			
			//create w-model folder for each w-model
			outputDirectory += "/W-MODEL/";
			// mkdir creates a single level and returns false without error when the folder exists,
			// so each call depends on the level before it being present.
			new File(outputDirectory).mkdir();
			
			//the file name without its folders, up to its first '.'
			String name = new File(args[0]).getName();
			// Example: dir/page.v1.html gives page, and a name with no dot is used whole, so by
			// default output goes to ./SDB/W-MODEL/page/.
			outputDirectory += name.indexOf(".") < 0 ? name : name.substring(0, name.indexOf("."));
			outputDirectory += "/";
			new File(outputDirectory).mkdir();			
			
			// write a 'File' file
			OutputStreamWriter files = new OutputStreamWriter(new FileOutputStream(outputDirectory + "File"));
			// A FileOutputStream opened without append truncates its file, so writing an empty
			// string leaves each of these eight files empty at the start of every run.
			files.write("");
			files.flush();
			files.close();
		
			// write a 'file_node' file
			OutputStreamWriter file_node = new OutputStreamWriter(new FileOutputStream(outputDirectory + "file_node"));
			file_node.write("");
			file_node.flush();
			file_node.close();
		
			// write a 'Node' file
			OutputStreamWriter nodes = new OutputStreamWriter(new FileOutputStream(outputDirectory + "Node"));
			nodes.write("");
			nodes.flush();
			nodes.close();
		
			// write a 'Tag' file
			OutputStreamWriter tags = new OutputStreamWriter(new FileOutputStream(outputDirectory + "Tag"));
			tags.write("");
			tags.flush();
			tags.close();
		
			// write a 'node_attri' file
			OutputStreamWriter node_attri = new OutputStreamWriter(new FileOutputStream(outputDirectory + "node_attri"));
			node_attri.write("");
			node_attri.flush();
			node_attri.close();
		
			// write a 'node_tag' file
			OutputStreamWriter node_tag = new OutputStreamWriter(new FileOutputStream(outputDirectory + "node_tag"));
			node_tag.write("");
			node_tag.flush();
			node_tag.close();

			// write a 'pnode_cnode' file
			OutputStreamWriter pnode_cnode = new OutputStreamWriter(new FileOutputStream(outputDirectory + "pnode_cnode"));
			pnode_cnode.write("");
			pnode_cnode.flush();
			pnode_cnode.close();

			// write a 'Attribute' file
			OutputStreamWriter attri = new OutputStreamWriter(new FileOutputStream(outputDirectory + "Attribute"));
			attri.write("");
			attri.flush();
			attri.close();

		} catch (Exception e) {
			// Only the message is printed; outputDirectory keeps whatever it held when the error
			// happened and is still passed to the visitor.
			System.out.println(e.getMessage());
		}
          
        try {
            // args[0] is always taken as the input file; if it cannot be opened the process exits
            // with status -1.
            fs = new FileInputStream(args[0]);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.exit(-1);
        }

        // Only one construction is allowed per process; it connects fs to the character stream and
        // the token manager.
        Parse parser = new Parse(fs);
        coffset = 0;      //the original offset is 0
		try {
			// root returns the file node, named after args[0], with the whole tree below it; the
			// visitor then receives the output folder as its data argument.
			SimpleNode n = parser.root(args[0]);
            n.jjtAccept(new OutputVisitor(), outputDirectory);
		} catch (ParseException e) {
			System.out.println(e.getMessage());
            e.printStackTrace();
            System.exit(-1);
		}		
	}
    
	/**
	 * Does nothing; it is called as each node's scope opens.
	 */
	public static void jjtreeOpenNodeScope(SimpleNode n) {
	}
	/**
	 * Called once for each node that closes, from its rule or its finally block, so IDs follow
	 * closing order: a node's children are numbered before it, and the file node gets its ID last.
	 */
	public static void jjtreeCloseNodeScope(SimpleNode n) {
        n.setID(idm.generateID());
	}

  /**
   * Parses optional xml declarations and whitespace, then one or more nodes, each followed by
   * optional whitespace, then the end of input (EOF).
   */
  static final public SimpleNode root(String filename) throws ParseException {
  ASTfile jjtn000 = new ASTfile(0);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
    try {
      label_1:
      while (true) {
        // jj_ntk is -1 until the next token's kind has been looked up; jj_ntk() fetches and caches
        // it, and every consume resets it to -1.
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case SP:
        case XMLTAGSTART:{
          ;
          break;
          }
        default:
          // Recording jj_gen at a choice point not taken lets generateParseException list the
          // token kinds that would have been accepted here if the next consume fails.
          jj_la1[0] = jj_gen;
          break label_1;
        }
        label_2:
        while (true) {
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case XMLTAGSTART:{
            ;
            break;
            }
          default:
            jj_la1[1] = jj_gen;
            break label_2;
          }
          xmldecl();
        }
        // This sp2 is required, so a run of declarations with no whitespace after it raises a
        // ParseException; a leading SP with no declaration also passes through here as one space
        // node.
        sp2();
      }
      // At least one node is required; after each node and its spaces the loop repeats only if the
      // next token can start another node.
      label_3:
      while (true) {
        node();
        label_4:
        while (true) {
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case SP:{
            ;
            break;
            }
          default:
            jj_la1[2] = jj_gen;
            break label_4;
          }
          sp2();
        }
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case COMMENT:
        case DOCTYPEDECL:
        case EQ:
        case Q:
        case SCRIPT:
        case TEXT:
        case 14:{
          ;
          break;
          }
        default:
          jj_la1[3] = jj_gen;
          break label_3;
        }
      }
      // The file node is named with the path as given on the command line.
      jjtn000.setName(filename);
      // Any token left after the last node and its spaces fails here.
      jj_consume_token(EOF);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
return jjtn000;
    } catch (Throwable jjte000) {
if (jjtc000) {
  jjtree.clearNodeScope(jjtn000);
  jjtc000 = false;
} else {
  jjtree.popNode();
}
if (jjte000 instanceof RuntimeException) {
  {if (true) throw (RuntimeException)jjte000;}
}
if (jjte000 instanceof ParseException) {
  {if (true) throw (ParseException)jjte000;}
}
throw (Error)jjte000;
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void node() throws ParseException {
    // The rule is chosen from the next token's kind alone; EQ, Q and TEXT all lead to text.
    switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
    case 14:{
      tag();
      break;
      }
    case SCRIPT:{
      script();
      break;
      }
    case DOCTYPEDECL:{
      doctypedecl();
      break;
      }
    case EQ:
    case Q:
    case TEXT:{
      text();
      break;
      }
    case COMMENT:{
      comment();
      break;
      }
    default:
      // Any other kind records choice point 4 and fails with the kinds expected here.
      jj_la1[4] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  static final public void tag() throws ParseException {
  // The element node's children are the nodes made while it is open: attributes, content and space
  // nodes, the end tag, and one start-tag or empty-tag node.
  ASTelement jjtn000 = new ASTelement(2);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token nameToken;
    try {
      jj_consume_token(14);
      int tagOffset = coffset;   // offset where this tag starts
      // The offset is taken before the name is counted, so it points at the opening token just
      // consumed.
      jjtn000.setOffset(coffset);
      nameToken = jj_consume_token(TEXT);
      // The +1 counts the opening token as one character.
      coffset += nameToken.image.length() + 1;
      label_3:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case SP:{
          ;
          break;
          }
        default:
          jj_la1[5] = jj_gen;
          break label_3;
        }
        // Spaces inside the start tag go through sp1, which makes no node and counts each SP token
        // as one character.
        sp1();
      }
      label_4:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case ATTRI:{
          ;
          break;
          }
        default:
          jj_la1[6] = jj_gen;
          break label_4;
        }
        attribute();
        label_5:
        while (true) {
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case SP:{
            ;
            break;
            }
          default:
            jj_la1[7] = jj_gen;
            break label_5;
          }
          sp1();
        }
      }
      // Chooses how the start tag ends; any other token records choice point 11 and fails.
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case RPAREN:{
        jj_consume_token(RPAREN);
               // Counts the token that ends the start tag as one character. startTagEnd then marks
               // where the start tag ends.
               coffset++;
               int startTagEnd = coffset;
        label_6:
        while (true) {
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case SP:{
            ;
            break;
            }
          default:
            jj_la1[8] = jj_gen;
            break label_6;
          }
          // Spaces after the start tag and between children go through sp2, which keeps them as
          // space nodes with their full length.
          sp2();
        }
        label_7:
        while (true) {
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case COMMENT:
          case DOCTYPEDECL:
          case EQ:
          case Q:
          case SCRIPT:
          case TEXT:
          case 14:{
            ;
            break;
            }
          default:
            jj_la1[9] = jj_gen;
            break label_7;
          }
          node();
          label_8:
          while (true) {
            switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
            case SP:{
              ;
              break;
              }
            default:
              jj_la1[10] = jj_gen;
              break label_8;
            }
            sp2();
          }
        }
        // endtag advances coffset past the closing tag, and the element's length computed at the
        // end includes it.
        endtag();
  // This node is created only after the content and end tag are parsed, so it closes and takes its
  // ID after all of them; its offset and length still describe the start tag through tagOffset and
  // startTagEnd.
  ASTstarttag jjtn001 = new ASTstarttag(3);
  boolean jjtc001 = true;
  jjtree.openNodeScope(jjtn001);jjtreeOpenNodeScope(jjtn001);
    try {
        jjtree.closeNodeScope(jjtn001, true);
jjtc001 = false;
jjtreeCloseNodeScope(jjtn001);
jjtn001.setOffset(tagOffset);
// The start-tag length stops at startTagEnd, before the children and end tag. Example: a 3-character
// name at offset 0 leaves coffset at 4 after the name and 5 after the closing token, so the length
// is 5.
jjtn001.setLength(startTagEnd - tagOffset);
jjtn001.setName(nameToken.image);

    } finally {
if (jjtc001) {
  jjtree.closeNodeScope(jjtn001, true);
jjtreeCloseNodeScope(jjtn001);
}
    }
        break;
        }
      case SRPAREN:{
        jj_consume_token(SRPAREN);
  ASTemptytag jjtn002 = new ASTemptytag(4);
  boolean jjtc002 = true;
  jjtree.openNodeScope(jjtn002);jjtreeOpenNodeScope(jjtn002);
    try {
        jjtree.closeNodeScope(jjtn002, true);
jjtc002 = false;
jjtreeCloseNodeScope(jjtn002);
jjtn002.setOffset(tagOffset);
                    // The +2 counts the closing token as two characters. Example: a 2-character
                    // name at offset 10 with no attributes gives 13 after the name and 15 here, so
                    // length 5.
                    coffset += 2;
jjtn002.setLength(coffset - tagOffset);
jjtn002.setName(nameToken.image);
    } finally {
if (jjtc002) {
  jjtree.closeNodeScope(jjtn002, true);
jjtreeCloseNodeScope(jjtn002);
}
    }
        break;
        }
      default:
        jj_la1[11] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
// The length runs from the opening token through whatever ended the tag. Example: name div at
// offset 0, no attributes or content: 4 after the name, 5 after the closing token, 11 after the
// end tag, so length 11.
jjtn000.setLength(coffset - jjtn000.getOffset());
    } catch (Throwable jjte000) {
if (jjtc000) {
  jjtree.clearNodeScope(jjtn000);
  jjtc000 = false;
} else {
  jjtree.popNode();
}
if (jjte000 instanceof RuntimeException) {
  {if (true) throw (RuntimeException)jjte000;}
}
if (jjte000 instanceof ParseException) {
  {if (true) throw (ParseException)jjte000;}
}
{if (true) throw (Error)jjte000;}
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void text() throws ParseException {
  // Each of the three accepted kinds becomes one text node holding the token's image; its length
  // is the image length, which also advances coffset.
  ASTtext jjtn000 = new ASTtext(5);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t;
    try {
      switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
      case EQ:{
        t = jj_consume_token(EQ);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
jjtn000.setOffset(coffset);
        jjtn000.setText(t.image);
        jjtn000.setLength(t.image.length());
        coffset += t.image.length();
        break;
        }
      case Q:{
        t = jj_consume_token(Q);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
jjtn000.setOffset(coffset);
        jjtn000.setText(t.image);
        jjtn000.setLength(t.image.length());
        coffset += t.image.length();
        break;
        }
      case TEXT:{
        t = jj_consume_token(TEXT);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
jjtn000.setOffset(coffset);
        jjtn000.setText(t.image);
        jjtn000.setLength(t.image.length());
        coffset += t.image.length();
        break;
        }
      default:
        jj_la1[12] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void attribute() throws ParseException {
  // The node gets the whole ATTRI image through setNameAndValue, and offset, length and coffset
  // all use that full image length.
  ASTattri jjtn000 = new ASTattri(6);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t;
    try {
      t = jj_consume_token(ATTRI);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
                 jjtn000.setOffset(coffset);
                 jjtn000.setNameAndValue(t.image);

                 coffset += t.image.length();
                 jjtn000.setLength(coffset - jjtn000.getOffset());
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void endtag() throws ParseException {
  ASTendtag jjtn000 = new ASTendtag(7);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t;
    try {
      jj_consume_token(15);
      t = jj_consume_token(TEXT);
     // The offset is taken after both tokens are consumed but before coffset moves, so it marks
     // the start of the end tag.
     jjtn000.setOffset(coffset);
      label_9:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case SP:{
          ;
          break;
          }
        default:
          jj_la1[13] = jj_gen;
          break label_9;
        }
        sp1();
      }
      jj_consume_token(RPAREN);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
jjtn000.setName(t.image);
                 // Spaces before the closing token were already added one each by sp1, and the
                 // name plus 3 is added here. Example: name div with one space at offset 20 gives
                 // 21 after the space and 27 here, so length 7.
                 coffset += t.image.length() + 3;
                 jjtn000.setLength(coffset - jjtn000.getOffset());
    } catch (Throwable jjte000) {
if (jjtc000) {
  jjtree.clearNodeScope(jjtn000);
  jjtc000 = false;
} else {
  jjtree.popNode();
}
if (jjte000 instanceof RuntimeException) {
  {if (true) throw (RuntimeException)jjte000;}
}
if (jjte000 instanceof ParseException) {
  {if (true) throw (ParseException)jjte000;}
}
{if (true) throw (Error)jjte000;}
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void emptytag() throws ParseException {
  // Makes an empty-tag node from a single TEXT token; the offset is the current coffset and the
  // length the image length.
  ASTemptytag jjtn000 = new ASTemptytag(4);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t;
    try {
      t = jj_consume_token(TEXT);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
    jjtn000.setOffset(coffset);
    jjtn000.setName(t.image);
    coffset += t.image.length();
    jjtn000.setLength(coffset - jjtn000.getOffset());
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void script() throws ParseException {
  // One SCRIPT token becomes a script node whose length is the image length, so the node covers
  // exactly the text consumed.
  ASTscript jjtn000 = new ASTscript(8);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t;
    try {
      t = jj_consume_token(SCRIPT);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
jjtn000.setScript(t.image);
       jjtn000.setOffset(coffset);
       coffset += t.image.length();
       jjtn000.setLength(t.image.length());
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void doctypedecl() throws ParseException {
  ASTdoctypedecl jjtn000 = new ASTdoctypedecl(9);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t,rootName,publicOrSystem;
    try {
      t = jj_consume_token(DOCTYPEDECL);
      // The offset is read before coffset moves, so it marks the start of the declaration.
      jjtn000.setOffset(coffset);
      label_10:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case SP:{
          ;
          break;
          }
        default:
          jj_la1[14] = jj_gen;
          break label_10;
        }
        sp1();
      }
      rootName = jj_consume_token(TEXT);
      label_11:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case SP:{
          ;
          break;
          }
        default:
          jj_la1[15] = jj_gen;
          break label_11;
        }
        sp1();
      }
      publicOrSystem = jj_consume_token(TEXT);
      label_13:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case SP:{
          ;
          break;
          }
        default:
          jj_la1[16] = jj_gen;
          break label_13;
        }
        sp1();
      }
      // one or more DOCTYPE values
      label_12:
       while (true) {
        // At least one value is required. The loop repeats only while another ATTRIVAL token
        // follows.
        doctypeval();
        label_14:
        while (true) {
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case SP:{
            ;
            break;
            }
          default:
            jj_la1[17] = jj_gen;
            break label_14;
          }
          sp1();
        }
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case ATTRIVAL:{
          ;
          break;
          }
        default:
          jj_la1[18] = jj_gen;
          break label_12;
        }
      }
      // Any TEXT tokens after the values become innerdtd children, each followed by optional
      // spaces.
      label_16:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case TEXT:{
          ;
          break;
          }
        default:
          jj_la1[19] = jj_gen;
          break label_16;
        }
        innerdtd();
        label_17:
        while (true) {
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case SP:{
            ;
            break;
            }
          default:
            jj_la1[20] = jj_gen;
            break label_17;
          }
          sp1();
        }
      }
      jj_consume_token(RPAREN);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
// rootName and publicOrSystem go into the node's own value list in that order; each ATTRIVAL
// becomes a separate doctypeval child.
jjtn000.addValue(rootName.image);
      jjtn000.addValue(publicOrSystem.image);
      // Spaces, values and inner DTD text were added to coffset as they were consumed, so only the
      // first three tokens and the closing token, counted as 1, are added here. Example: token
      // lengths 9, 4 and 6, three spaces and one 20-character value give 23 during parsing and 20
      // here, so length 43.
      coffset += t.image.length() + rootName.image.length() + publicOrSystem.image.length() + 1;
      jjtn000.setLength(coffset - jjtn000.getOffset());
    } catch (Throwable jjte000) {
if (jjtc000) {
  jjtree.clearNodeScope(jjtn000);
  jjtc000 = false;
} else {
  jjtree.popNode();
}
if (jjte000 instanceof RuntimeException) {
  {if (true) throw (RuntimeException)jjte000;}
}
if (jjte000 instanceof ParseException) {
  {if (true) throw (ParseException)jjte000;}
}
{if (true) throw (Error)jjte000;}
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void doctypeval() throws ParseException {
  ASTdoctypeval jjtn000 = new ASTdoctypeval(10);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t;
    try {
      t = jj_consume_token(ATTRIVAL);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
// Sets no offset or length; doctypedecl relies on this addition to cover the value in its own
// length.
coffset += t.image.length();
      jjtn000.setValue(t.image);
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void innerdtd() throws ParseException {
  ASTinnerdtd jjtn000 = new ASTinnerdtd(11);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t;
    try {
      t = jj_consume_token(TEXT);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
// Like doctypeval, only advances coffset and stores the text, and doctypedecl's length counts on
// it.
coffset += t.image.length();
      jjtn000.setDtd(t.image);
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void xmldecl() throws ParseException {
  ASTxmldecl jjtn000 = new ASTxmldecl(12);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t;
    try {
      t = jj_consume_token(XMLTAGSTART);
      jjtn000.setOffset(coffset);
      coffset += t.image.length();
      // Each pass takes one or more spaces and then one attribute, so every run of spaces must be
      // followed by an attribute; whitespace directly before the closing token fails inside
      // attribute().
      label_18:
      while (true) {
        switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
        case SP:{
          ;
          break;
          }
        default:
          jj_la1[21] = jj_gen;
          break label_18;
        }
        label_19:
        while (true) {
          sp1();
          switch ((jj_ntk==-1)?jj_ntk():jj_ntk) {
          case SP:{
            ;
            break;
            }
          default:
            jj_la1[22] = jj_gen;
            break label_19;
          }
        }
        attribute();
      }
      jj_consume_token(XMLTAGEND);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
// The closing token counts as two characters.
coffset += 2;
      // The name is the opening token's image without its first character.
      jjtn000.setName(t.image.substring(1));
      jjtn000.setLength(coffset - jjtn000.getOffset());
    } catch (Throwable jjte000) {
if (jjtc000) {
  jjtree.clearNodeScope(jjtn000);
  jjtc000 = false;
} else {
  jjtree.popNode();
}
if (jjte000 instanceof RuntimeException) {
  {if (true) throw (RuntimeException)jjte000;}
}
if (jjte000 instanceof ParseException) {
  {if (true) throw (ParseException)jjte000;}
}
{if (true) throw (Error)jjte000;}
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  static final public void comment() throws ParseException {
  // One COMMENT token becomes a comment node whose offset is the current coffset and whose length
  // is the image length.
  ASTcomment jjtn000 = new ASTcomment(13);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t;
    try {
      t = jj_consume_token(COMMENT);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
jjtn000.setComment(t.image);
      jjtn000.setOffset(coffset);
      coffset += t.image.length();
      jjtn000.setLength(t.image.length());
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  /**
   * Consumes one SP token without making a node and counts it as one character whatever its image
   * length; tag, endtag, doctypedecl and xmldecl use it.
   */
  static final public void sp1() throws ParseException {
    token = jj_consume_token(SP);
    coffset++;
  }

  static final public void sp2() throws ParseException {
  // Keeps whitespace as a space node whose length is the full image; root and tag content use it
  // between nodes.
  ASTspace jjtn000 = new ASTspace(14);
  boolean jjtc000 = true;
  jjtree.openNodeScope(jjtn000);jjtreeOpenNodeScope(jjtn000);
  Token t;
    try {
      t = jj_consume_token(SP);
jjtree.closeNodeScope(jjtn000, true);
jjtc000 = false;
jjtreeCloseNodeScope(jjtn000);
jjtn000.setText(t.image);
      jjtn000.setOffset(coffset);
      coffset += t.image.length();
      jjtn000.setLength(t.image.length());
    } finally {
if (jjtc000) {
  jjtree.closeNodeScope(jjtn000, true);
jjtreeCloseNodeScope(jjtn000);
}
    }
  }

  /**
   * Set by the first constructor so that any second construction fails.
   */
  static private boolean jj_initialized_once = false;
  /** Generated Token Manager. */
  static public ParseTokenManager token_source;
  static JavaCharStream jj_input_stream;
  /** Current token. */
  static public Token token;
  /** Next token. */
  static public Token jj_nt;
  /**
   * Kind of the next token, or -1 when it has not been looked up since the last consume.
   */
  private static int jj_ntk;
  /**
   * Counts consumed tokens; choice points record it and generateParseException compares against
   * it.
   */
  private static int jj_gen;
  /**
   * One slot per choice point, holding the jj_gen at which that point last found no matching
   * alternative.
   */
  final private static int[] jj_la1 = new int[23];
  /**
   * For each choice point, a bit set of the token kinds it accepts, read by
   * generateParseException.
   */
  static private int[] jj_la1_0;static {
      jj_la1_0();
   }
   private static void jj_la1_0() {
      jj_la1_0 = new int[] {0x12,0x10,0x2,0x70cc,0x70cc,0x2,0x800,0x2,0x2,0x70cc,0x2,0x300,0x20c0,0x2,0x2,0x2,0x2,0x2,0x400,0x2000,0x2,0x2,0x2,};
   }
  /**
   * Expected token sequences collected while building a ParseException.
   */
  static private Vector jj_expentries = new Vector();
  static private int[] jj_expentry;
  /**
   * Kind wanted by the last failed consume, or -1 when none is pending.
   */
  static private int jj_kind = -1;

  /** Constructor with InputStream. */
  public Parse(InputStream stream) {
     // All state is static, so a second instance would share and overwrite it; the check throws
     // Error instead, and ReInit is the way to parse another input.
     if (jj_initialized_once) {
       System.out.println("ERROR: Second call to constructor of static parser.  You must");
       System.out.println("       either use ReInit() or set the JavaCC option STATIC to false");
       System.out.println("       during parser generation.");
       throw new Error();
     }
     jj_initialized_once = true;
     jj_input_stream = new JavaCharStream(stream, 1, 1);
     token_source = new ParseTokenManager(jj_input_stream);
     token = new Token();
     jj_ntk = -1;
     jj_gen = 0;
     for (int i = 0; i < 23; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  static public void ReInit(InputStream stream) {
     // Resets the token chain, lookahead, node stack and choice records, but not coffset or idm,
     // so a caller reusing the parser must zero coffset as main does.
     jj_input_stream.ReInit(stream, 1, 1);
     Parse.token_source.ReInit(jj_input_stream);
     token = new Token();
     jj_ntk = -1;
    jjtree.reset();
     jj_gen = 0;
     for (int i = 0; i < 23; i++) jj_la1[i] = -1;
  }

  /** Constructor. */
  public Parse(Reader stream) {
     if (jj_initialized_once) {
       System.out.println("ERROR: Second call to constructor of static parser.  You must");
       System.out.println("       either use ReInit() or set the JavaCC option STATIC to false");
       System.out.println("       during parser generation.");
       throw new Error();
     }
     jj_initialized_once = true;
     jj_input_stream = new JavaCharStream(stream, 1, 1);
     token_source = new ParseTokenManager(jj_input_stream);
     token = new Token();
     jj_ntk = -1;
     jj_gen = 0;
     for (int i = 0; i < 23; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  static public void ReInit(Reader stream) {
     jj_input_stream.ReInit(stream, 1, 1);
     Parse.token_source.ReInit(jj_input_stream);
     token = new Token();
     jj_ntk = -1;
     jjtree.reset();
     jj_gen = 0;
     for (int i = 0; i < 23; i++) jj_la1[i] = -1;
  }

  /** Constructor with generated Token Manager. */
  public Parse(ParseTokenManager tm) {
     if (jj_initialized_once) {
       System.out.println("ERROR: Second call to constructor of static parser.  You must");
       System.out.println("       either use ReInit() or set the JavaCC option STATIC to false");
       System.out.println("       during parser generation.");
       throw new Error();
     }
     jj_initialized_once = true;
     // Uses the given token manager directly; jj_input_stream is left unchanged.
     token_source = tm;
     token = new Token();
     jj_ntk = -1;
     jj_gen = 0;
     for (int i = 0; i < 23; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  public void ReInit(ParseTokenManager tm) {
     token_source = tm;
     token = new Token();
     jj_ntk = -1;
     jjtree.reset();
     jj_gen = 0;
     for (int i = 0; i < 23; i++) jj_la1[i] = -1;
  }

  static private Token jj_consume_token(int kind) throws ParseException {
    Token oldToken;
    // The next token is read from the token manager only if lookahead has not already linked it
    // into the chain.
    if ((oldToken = Parse.token).next != null) Parse.token = Parse.token.next;
    else Parse.token = Parse.token.next = Parse.token_source.getNextToken();
    jj_ntk = -1;
    if (Parse.token.kind == kind) {
      jj_gen++;
      return Parse.token;
    }
    // On a kind mismatch the previous token is restored and the wanted kind recorded, so the
    // exception reports both that kind and the kinds expected at choice points since the last
    // consume.
    Parse.token = oldToken;
    jj_kind = kind;
    throw generateParseException();
  }


  /** Get the next Token. */
  static final public Token getNextToken() {
    // Advances one token without checking its kind, bumping jj_gen as a consume would.
    if (Parse.token.next != null) Parse.token = Parse.token.next;
    else Parse.token = Parse.token.next = Parse.token_source.getNextToken();
    jj_ntk = -1;
    jj_gen++;
    return Parse.token;
  }

  /** Get the specific Token. */
  static final public Token getToken(int index) {
    // Index 0 is the current token and 1 the next; tokens fetched here are linked into the chain
    // so later consumes reuse them.
    Token t = Parse.token;
    for (int i = 0; i < index; i++) {
      if (t.next != null) t = t.next;
      else t = t.next = Parse.token_source.getNextToken();
    }
    return t;
  }

  static private int jj_ntk() {
    // Peeks at the next token's kind, fetching and linking the token if needed, and caches the
    // kind in jj_ntk.
    if ((jj_nt=Parse.token.next) == null)
      return (jj_ntk = (Parse.token.next=Parse.token_source.getNextToken()).kind);
    else
      return (jj_ntk = jj_nt.kind);
  }

  /** Generate ParseException. */
  static public ParseException generateParseException() {
    // Builds one single-token sequence per expected kind. Example: if a consume wanted kind 0 and
    // choice point 3 failed at the current jj_gen, kind 0 and every kind set in jj_la1_0[3] are
    // listed.
    jj_expentries.removeAllElements();
    boolean[] la1tokens = new boolean[16];
    for (int i = 0; i < 16; i++) {
      la1tokens[i] = false;
    }
    if (jj_kind >= 0) {
      la1tokens[jj_kind] = true;
      // Cleared so a later error does not report it again.
      jj_kind = -1;
    }
    for (int i = 0; i < 23; i++) {
      // Only choice points that failed since the last consumed token count, because each consume
      // moves jj_gen past their recorded value.
      if (jj_la1[i] == jj_gen) {
        for (int j = 0; j < 32; j++) {
          if ((jj_la1_0[i] & (1<<j)) != 0) {
            la1tokens[j] = true;
          }
        }
      }
    }
    for (int i = 0; i < 16; i++) {
      if (la1tokens[i]) {
        jj_expentry = new int[1];
        jj_expentry[0] = i;
        jj_expentries.addElement(jj_expentry);
      }
    }
    int[][] exptokseq = new int[jj_expentries.size()][];
    for (int i = 0; i < jj_expentries.size(); i++) {
      exptokseq[i] = (int[])jj_expentries.elementAt(i);
    }
    return new ParseException(Parse.token, exptokseq, tokenImage);
  }

  /**
   * Does nothing; tracing has no effect in this parser.
   */
  static final public void enable_tracing() {
  }

  static final public void disable_tracing() {
  }

}
