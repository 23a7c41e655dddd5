/*
 * Parse-tree node for character data whose text starts as an empty string; getText and getAttri
 * both return it, and setText replaces it.
 */
package evrinex.parser.xhtml;

public class ASTtext extends SimpleNode {
    private String text = "";
    public ASTtext(int id) {
        super(id);
    }

    public ASTtext(Parse p, int id) {
        super(p, id);
    }

    public void setText(String s) {
        text = s;
    }

    public String getText(){
        return text;
    }
    public String getAttri(){
        return text;
    }

    public Object jjtAccept(ParseVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
