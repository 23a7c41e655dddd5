/*
 * Parse-tree node for a DOCTYPE declaration that collects string values in insertion order:
 * addValue appends one, getValues iterates them, and jjtAccept dispatches to the visitor.
 */
package evrinex.parser.xhtml;

import java.util.ArrayList;
import java.util.Iterator;

public class ASTdoctypedecl extends SimpleNode {
    /**
     * Raw list holding Strings; readers cast each element back to String.
     */
    ArrayList list=new ArrayList();

    public ASTdoctypedecl(int id) {
        super(id);
    }

    public ASTdoctypedecl(Parse p, int id) {
        super(p, id);
    }

    void addValue(String v){
        list.add(v);
    }

    /**
     * Iterates the live list, so values added during iteration can break it.
     */
    public Iterator getValues(){
        return list.iterator();
    }

    /**
     * Gives prefix and toString(), then ": ", wid and coffset separated by a space, with a trailing
     * space.
     */
    public String toString(String prefix) {
        StringBuffer s = new StringBuffer();
        s.append(prefix);
        s.append(toString());
        s.append(": ");
        s.append(wid);
        s.append(" ");
        s.append(coffset);
        s.append(" ");
        
        return s.toString();
    }

    public Object jjtAccept(ParseVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
