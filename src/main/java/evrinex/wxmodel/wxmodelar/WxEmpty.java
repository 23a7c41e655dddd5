/*
 * Represents a model node whose IAWxEmptyChoice content, including WxAttribute children, is
 * grouped by type, rendered back to source and mapped to positions. The typed getters all depend
 * on divideXObject, which fills every list in one pass over getContent() the first time any getter
 * is called. setParentObject and setPosition walk the children in content order and delegate to
 * each child through IXObject. setPosition must run before any position getter, since those read
 * pos directly.
 */
package evrinex.wxmodel.wxmodelar;

import java.util.Iterator;
import java.util.Vector;

import evrinex.wxmodel.abstractwxmodelar.AWxEmpty;
import evrinex.wxmodel.abstractwxmodelar.IAWxEmptyChoice;

public class WxEmpty extends AWxEmpty
                     implements IXObject
{ 
        /**
         * Null until setParentObject stores the parent; the getter hands back that stored value as
         * is.
         */
        private IXObject parentObject = null;
        /**
         * Written only by setPosition; before that it is null and every position getter below
         * throws NullPointerException.
         */
        private XObjectPosition pos = null;
        		
        /**
         * Child lists per type, all null until divideXObject creates the eight together; testing
         * one field per getter is enough because they are never set separately.
         */
        private Vector    vec_WxTago = null;        
        private Vector    vec_WxName = null;
        private Vector    vec_WxAttribute = null;
        private Vector    vec_WxTagc = null;
        
        private Vector    vec_WxSp = null;
        private Vector    vec_WxNl = null;
        
        private Vector    vec_WxComment = null;
        private Vector    vec_WxScriptlet = null;

        public void setParentObject(IXObject parent)
        {
                parentObject = parent;

                // The cast requires every content entry to implement IXObject; each child then
                // points back to this node as its parent.
                IAWxEmptyChoice[] content = getContent();
                for (int i=0; i<content.length; i++)
                        ((IXObject) content[i]).setParentObject(this);
        }

        public IXObject getParentObject()
        {
                return parentObject;
        }


        public Iterator getWxTagoIterator()
        {
                // Any first typed access builds all lists from the current content; later changes
                // to the content are not picked up because the lists are not rebuilt.
                if (vec_WxTago == null)
                        divideXObject();
                // This iterates the cached Vector directly, so remove() through it changes the
                // results of later getters.
                return vec_WxTago.iterator();
        }

        public WxTago[] getWxTagos()
        {
                if (vec_WxTago == null)
                        divideXObject();

                WxTago[] ret = new WxTago[vec_WxTago.size()];
                for (int i=0; i< vec_WxTago.size(); i++)
                        ret[i] = (WxTago) vec_WxTago.elementAt(i);

                return ret;
        }

        public Iterator getWxNameIterator()
        {
                if (vec_WxName == null)
                        divideXObject();
                return vec_WxName.iterator();
        }

        public WxName[] getWxNames()
        {
                if (vec_WxName == null)
                        divideXObject();

                WxName[] ret = new WxName[vec_WxName.size()];
                for (int i=0; i< vec_WxName.size(); i++)
                        ret[i] = (WxName) vec_WxName.elementAt(i);

                return ret;
        }
        
        public Iterator getWxAttributeIterator()
        {
                // Attribute children are sorted in the same single pass as the other types, so
                // this call also builds the other lists.
                if (vec_WxAttribute == null)
                        divideXObject();
                return vec_WxAttribute.iterator();
        }
    
        public WxAttribute[] getWxAttributes()
        {
                if (vec_WxAttribute == null)
                        divideXObject();
    
                // Copies into a new typed array; no attributes give a zero-length array, and edits
                // to the array do not reach the cache.
                WxAttribute[] ret = new WxAttribute[vec_WxAttribute.size()];
                for (int i=0; i< vec_WxAttribute.size(); i++)
                        ret[i] = (WxAttribute) vec_WxAttribute.elementAt(i);
    
                return ret;
        }
        
        public Iterator getWxTagcIterator()
        {
                if (vec_WxTagc == null)
                        divideXObject();
                return vec_WxTagc.iterator();
        }

        public WxTagc[] getWxTagcs()
        {
                if (vec_WxTagc == null)
                        divideXObject();

                WxTagc[] ret = new WxTagc[vec_WxTagc.size()];
                for (int i=0; i< vec_WxTagc.size(); i++)
                        ret[i] = (WxTagc) vec_WxTagc.elementAt(i);

                return ret;
        }

        public Iterator getWxSpIterator()
        {
                if (vec_WxSp == null)
                        divideXObject();
                return vec_WxSp.iterator();
        }

        public WxSp[] getWxSps()
        {
                if (vec_WxSp == null)
                        divideXObject();

                WxSp[] ret = new WxSp[vec_WxSp.size()];
                for (int i=0; i< vec_WxSp.size(); i++)
                        ret[i] = (WxSp) vec_WxSp.elementAt(i);

                return ret;
        }

        public Iterator getWxNlIterator()
        {
                if (vec_WxNl == null)
                        divideXObject();
                return vec_WxNl.iterator();
        }

        public WxNl[] getWxNls()
        {
                if (vec_WxNl == null)
                        divideXObject();

                WxNl[] ret = new WxNl[vec_WxNl.size()];
                for (int i=0; i< vec_WxNl.size(); i++)
                        ret[i] = (WxNl) vec_WxNl.elementAt(i);

                return ret;
        }

        public Iterator getWxCommentIterator()
        {
                if (vec_WxComment == null)
                        divideXObject();
                return vec_WxComment.iterator();
        }

        public WxComment[] getWxComments()
        {
                if (vec_WxComment == null)
                        divideXObject();

                WxComment[] ret = new WxComment[vec_WxComment.size()];
                for (int i=0; i< vec_WxComment.size(); i++)
                        ret[i] = (WxComment) vec_WxComment.elementAt(i);

                return ret;
        }

        public Iterator getWxScriptletIterator()
        {
                if (vec_WxScriptlet == null)
                        divideXObject();
                return vec_WxScriptlet.iterator();
        }

        public WxScriptlet[] getWxScriptlets()
        {
                if (vec_WxScriptlet == null)
                        divideXObject();

                WxScriptlet[] ret = new WxScriptlet[vec_WxScriptlet.size()];
                for (int i=0; i< vec_WxScriptlet.size(); i++)
                        ret[i] = (WxScriptlet) vec_WxScriptlet.elementAt(i);

                return ret;
        }

        /* sorts the child nodes into one list per node type */
        private void divideXObject()
        {
                vec_WxTago      = new Vector();
                vec_WxName      = new Vector();
                vec_WxAttribute = new Vector();
                vec_WxTagc      = new Vector();
                vec_WxSp        = new Vector();
                vec_WxNl        = new Vector();

                vec_WxComment = new Vector();
                vec_WxScriptlet = new Vector();

                // Each if is tested on its own, so a child that is an instance of several listed
                // types is added to each of those lists; one matching none appears in no list but
                // is still rendered. Lists keep content order.
                IAWxEmptyChoice[] content = getContent();
                for (int i=0; i<content.length;i++)
                {
                    if (content[i] instanceof WxTago) 
                        vec_WxTago.addElement(content[i]);
                    if (content[i] instanceof WxName) 
                        vec_WxName.addElement(content[i]);
                    if (content[i] instanceof WxAttribute) 
                        vec_WxAttribute.addElement( (WxAttribute) content[i]);
                    if (content[i] instanceof WxTagc) 
                        vec_WxTagc.addElement( (WxTagc) content[i]);
                    if (content[i] instanceof WxSp) 
                        vec_WxSp.addElement(content[i]);
                    if (content[i] instanceof WxNl) 
                        vec_WxNl.addElement(content[i]);
        
                    if (content[i] instanceof WxComment) 
                        vec_WxComment.addElement(content[i]);
                    if (content[i] instanceof WxScriptlet) 
                        vec_WxScriptlet.addElement(content[i]);
                }
        }

         /*
        * Returns the source code that correspond to the current node within
        *  the Object Model tree.
        *
        */
        public String toSourceCode()
        {
                StringBuffer sb = new StringBuffer();
                IAWxEmptyChoice[] content = getContent();
                // Output is each child's source concatenated in content order with nothing
                // between; empty content produces "".
                for (int i=0; i<content.length; i++)
                        sb.append(((IXObject) content[i]).toSourceCode());

                return sb.toString();
        }

        public String getObjectName()
        {
                String s = this.getClass().getName();
                // Example: getName() "evrinex.wxmodel.wxmodelar.WxEmpty" becomes "WxEmpty" after
                // the last dot, and substring(2) returns "Empty". getClass() is the runtime class,
                // so subclasses report their own name.
                s = s.substring(s.lastIndexOf(".")+1);
                return s.substring(2);
        }

        public String getXObjectName()
        {
                // Same cut without dropping two characters, so this class returns "WxEmpty".
                String s = this.getClass().getName();
                s = s.substring(s.lastIndexOf(".")+1);
                return s;
        }
        
        /* position related methods */
        public int setPosition(XObjectPositionFactory factory)
        {
            int returnval = 0;

            IAWxEmptyChoice[] content = getContent();
            // The position is created before the children are visited and ended after them, so the
            // factory is asked for this node's start, then each child's positions, then this
            // node's end.
            pos = factory.createPosition();
            
            for (int i=0; i<content.length; i++)
            {
                // Children's returned lengths are summed: returns of 1, 5, 8 and 2 give 16; no
                // children give 0.
                returnval += ((IXObject) content[i]).setPosition(factory);
            }
            factory.setEndPosition(pos);
            	
            pos.setLength(returnval);
           
            // The same total goes back to the parent, which adds it to its own length.
            return returnval;            	
        }

        /**
         * These read the pos from the most recent setPosition; calling setPosition again replaces
         * it.
         */
        public int getCOffset()
        {
            return pos.getOffset();
        }
    
        public int getCLength()
        {
            return pos.getLength();
        }

        public int getStartLine()
        {
            return pos.getStartLine();
        }
    
        public int getStartColumn()
        {
            return pos.getStartColumn();
        }
    
        public int getEndLine()
        {
            return pos.getEndLine();
        }
    
        public int getEndColumn()
        {
            return pos.getEndColumn();
        }
        
}
