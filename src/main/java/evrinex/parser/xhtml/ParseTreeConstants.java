package evrinex.parser.xhtml;

/**
 * Node names by the ids Parse passes to the node constructors. Id 1 is the node production,
 * which builds no node of its own.
 */
public interface ParseTreeConstants {
  public String[] jjtNodeName = {
    "file",
    "void",
    "element",
    "starttag",
    "emptytag",
    "text",
    "attri",
    "endtag",
    "script",
    "doctypedecl",
    "doctypeval",
    "innerdtd",
    "xmldecl",
    "comment",
    "space",
  };
}
