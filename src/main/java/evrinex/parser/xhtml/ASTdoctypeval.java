/*
 * Parse-tree node holding one DOCTYPE value; setValue is package-private, and getValue returns
 * null until it has been called.
 */
package evrinex.parser.xhtml;

public class ASTdoctypeval extends SimpleNode {
    String val;
    public ASTdoctypeval(int id) {
        super(id);
    }

    public ASTdoctypeval(Parse p, int id) {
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
