/*
 * An ordered list of filters for searchDecendantMulti, which applies each filter to every element.
 * getElementAt returns null for an index out of range instead of throwing.
 */
package evrinex.jsxmodel.xsapid;

import java.util.Vector;

public class SpdElementFilterList {
    protected Vector m_elementvec = new Vector();

    public void addElement(SpdElementFilter elm) {
        this.m_elementvec.addElement(elm);
    }

    public SpdElementFilter getElementAt(int i) {
        if (i >= 0 && i < this.m_elementvec.size()) {
            return (SpdElementFilter) this.m_elementvec.get(i);
        }
        return null;
    }

    public int size() {
        return this.m_elementvec.size();
    }
}
