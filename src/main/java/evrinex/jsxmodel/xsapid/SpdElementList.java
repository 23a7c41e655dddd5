/*
 * A growable list of SpdElement search results kept in insertion order. getElementAt returns null
 * instead of throwing for an index out of range, which lets get1stChild and the other indexed
 * lookups return null when there are too few matches. invokeForEach calls the handler on each
 * element in order.
 */
package evrinex.jsxmodel.xsapid;

import java.util.Vector;

public class SpdElementList {
    protected Vector m_elementvec = new Vector(10);

    public void addElement(SpdElement elm) {
        this.m_elementvec.addElement(elm);
    }

    public SpdElement getElementAt(int i) {
        if (i >= 0 && i < this.m_elementvec.size()) {
            return (SpdElement) this.m_elementvec.get(i);
        }
        return null;
    }

    public void invokeForEach(SpdElementHandler handler) {
        for (int i = 0; i < this.m_elementvec.size(); i++) {
            handler.action((SpdElement) this.m_elementvec.get(i));
        }
    }

    public int size() {
        return this.m_elementvec.size();
    }
}
