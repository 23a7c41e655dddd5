/*
 * Declares one visit method for each node class of the syntax tree plus one for SimpleNode, each
 * taking a caller-supplied data object and returning an Object.
 */
package evrinex.parser.wxmodel;

public interface WXModelParserVisitor
{
	/**
	 * Java picks an overload from the argument's static type, so a node held as a SimpleNode
	 * reference reaches this method even when its class has its own overload below.
	 */
	public Object visit(SimpleNode node, Object data);
    public Object visit(ASTdocument node, Object data);
    public Object visit(ASTprolog node, Object data);
    public Object visit(ASTXMLDecl node, Object data);
    public Object visit(ASTdoctypedecl node, Object data);
    public Object visit(ASTExternalID node, Object data);
    public Object visit(ASTAttribute node, Object data);
    public Object visit(ASTelement node, Object data);
    public Object visit(ASTcontent node, Object data);
    public Object visit(ASTEmptyElemTag node, Object data);
    public Object visit(ASTSTag node, Object data);
    public Object visit(ASTETag node, Object data);
    public Object visit(ASTXMLStyleSheet node, Object data);
    public Object visit(ASTXMLDeclS node, Object data);
    public Object visit(ASTIdentifier node, Object data);
    public Object visit(ASTEq node, Object data);
    public Object visit(ASTStringLiteral node, Object data);
    public Object visit(ASTQTagc node, Object data);
    public Object visit(ASTDocType node, Object data);
    public Object visit(ASTTagc node, Object data);
    public Object visit(ASTTago node, Object data);
    public Object visit(ASTETago node, Object data);
    public Object visit(ASTETagc node, Object data);
    public Object visit(ASTText node, Object data);
    public Object visit(ASTSystem node, Object data);
    public Object visit(ASTPublic node, Object data);
    public Object visit(ASTEndOfFile node, Object data);
    public Object visit(ASTDQuote node, Object data);
    /**
     * Adding a node type means adding a method here. Every class implementing this interface,
     * WXModelParserVisitorAdapter included, must then implement it.
     */
    public Object visit(ASTSQuote node, Object data);
	
}
