/*
 * Numbers the node types of the syntax tree. jjtNodeName holds each type's name at the index equal
 * to its number, so JJTELEMENT, 6, names "element".
 */
package evrinex.parser.wxmodel;

public interface WXModelParserTreeConstants
{
	public int JJTDOCUMENT = 0;
    public int JJTPROLOG = 1;
    public int JJTXMLDECL = 2;
    public int JJTDOCTYPEDECL = 3;
    public int JJTEXTERNALID = 4;
    public int JJTATTRIBUTE = 5;
    public int JJTELEMENT = 6;
    public int JJTCONTENT = 7;
    public int JJTEMPTYELEMTAG = 8;
    public int JJTSTAG = 9;
    public int JJTETAG = 10;
    public int JJTXMLSTYLESHEET = 11;
    public int JJTXMLDECLS = 12;
    public int JJTIDENTIFIER = 13;
    public int JJTEQ = 14;
    public int JJTSTRINGLITERAL = 15;
    public int JJTQTAGC = 16;
    public int JJTDOCTYPE = 17;
    public int JJTTAGC = 18;
    public int JJTTAGO = 19;
    public int JJTETAGO = 20;
    public int JJTETAGC = 21;
    public int JJTTEXT = 22;
    public int JJTSYSTEM = 23;
    public int JJTPUBLIC = 24;
    public int JJTENDOFFILE = 25;
    public int JJTDQUOTE = 26;
    public int JJTSQUOTE = 27;

  /**
   * The order here must match the numbers above: the 28 entries run from "document" at 0 to
   * "SQuote" at 27. Inserting a name without renumbering shifts every later name onto the wrong
   * node type.
   */
  public String[] jjtNodeName =
  {
      "document",
      "prolog",
      "XMLDecl",
      "doctypedecl",
      "ExternalID",
      "Attribute",
      "element",
      "content",
      "EmptyElemTag",
      "STag",
      "ETag",
      "XMLStyleSheet",
      "XMLDeclS",
      "Identifier",
      "Eq",
      "StringLiteral",
      "QTagc",
      "DocType",
      "Tagc",
      "Tago",
      "ETago",
      "ETagc",
      "Text",
      "System",
      "Public",
      "EndOfFile",
      "DQuote",
      "SQuote",
  };
}
