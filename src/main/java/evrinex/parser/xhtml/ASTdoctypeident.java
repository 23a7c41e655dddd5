/*
 * Parse-tree node holding one DOCTYPE identifier; setValue is package-private, and getValue
 * returns null until it has been called.
 */
package evrinex.parser.xhtml;

public class ASTdoctypeident extends SimpleNode {
    String val;
    public ASTdoctypeident(int id) {
        super(id);
    }

    public ASTdoctypeident(Parse p, int id) {
        super(p, id);
    }

    void setValue(String v) {
        val = v;
    }

    public String getValue(){
        return val;
    }

    public Object jjtAccept(ParseVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
