/*
 * Parse-tree node holding a comment's text, filled by setComment and read by getComment, and
 * dispatching itself to the visitor's comment overload.
 */
package evrinex.parser.xhtml;

public class ASTcomment extends SimpleNode {
    String comment;

    public ASTcomment(int id) {
        super(id);
    }

    public ASTcomment(Parse p, int id) {
        super(p, id);
    }

    public void setComment(String c) {
        comment = c;
    }

    public String getComment(){
        return comment;
    }

    public Object jjtAccept(ParseVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
