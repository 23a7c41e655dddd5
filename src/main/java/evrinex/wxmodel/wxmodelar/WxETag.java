/*
 * Wraps one model node whose content is a sequence of IAWxETagChoice children, and exposes that
 * content three ways: regrouped by concrete type, rendered back to source text, and mapped to
 * source positions. The typed getters share per-type lists that divideXObject fills in one pass
 * over getContent() the first time any getter runs. setParentObject and setPosition both walk the
 * same children top-down, so one call on the root reaches the whole subtree. The position getters
 * read pos, so setPosition must run before any of them is called.
 */
package evrinex.wxmodel.wxmodelar;

import java.util.Iterator;
import java.util.Vector;

import evrinex.wxmodel.abstractwxmodelar.AWxETag;
import evrinex.wxmodel.abstractwxmodelar.IAWxETagChoice;

public class WxETag extends AWxETag
                    implements IXObject
{
        /**
         * Null until setParentObject stores a value; getParentObject returns whatever was stored,
         * including null.
         */
        private IXObject parentObject = null;
        /**
         * Set only by setPosition; every position getter below dereferences it, so calling one
         * first throws NullPointerException.
         */
        private XObjectPosition pos = null;

        /**
         * Per-type child caches, all null until divideXObject creates them together; each getter
         * tests only its own field because none is ever set alone.
         */
        private Vector            vec_WxTago = null;
        private Vector            vec_WxName = null;
        private Vector            vec_WxTagc = null;
        private Vector            vec_WxSp = null;
        private Vector            vec_WxNl = null;

        private Vector            vec_WxComment = null;
        private Vector            vec_WxScriptlet = null;


        public void setParentObject(IXObject parent)
        {
                parentObject = parent;

                // Each child is cast to IXObject, so every content entry must implement it; the
                // children are re-parented to this node rather than to the caller's parent.
                IAWxETagChoice content[] = getContent();
                for (int i=0; i<content.length; i++)
                        ((IXObject) content[i]).setParentObject(this);
        }

        public IXObject getParentObject()
        {
                return parentObject;
        }


        public Iterator getWxTagoIterator()
        {
                // The first access to any typed list builds all of them; the lists keep the
                // content as it was at that moment and are not rebuilt later.
                if (vec_WxTago == null)
                        divideXObject();
                // The iterator runs over the cached Vector itself, so remove() through it changes
                // what later getters return.
                return vec_WxTago.iterator();
        }

        public WxTago[] getWxTagos()
        {
                if (vec_WxTago == null)
                        divideXObject();

                // Copies into a new typed array: an empty list gives a zero-length array, never
                // null, and writes to the array leave the cache unchanged.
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
                vec_WxTago = new Vector();
                vec_WxName = new Vector();
                vec_WxTagc = new Vector();
                vec_WxSp   = new Vector();
                vec_WxNl   = new Vector();
                
                vec_WxComment = new Vector();
                vec_WxScriptlet = new Vector();
                // The tests below are separate ifs, not else-if, so a child that is an instance of
                // several listed types is added to each matching list; a child matching none is in
                // no list, though toSourceCode still emits it. Each list keeps content order.
                IAWxETagChoice[] content = getContent();
                for (int i=0; i<content.length;i++)
                {
                    if (content[i] instanceof WxTago) 
                        vec_WxTago.addElement(content[i]);
                    if (content[i] instanceof WxName) 
                        vec_WxName.addElement(content[i]);
                    if (content[i] instanceof WxTagc) 
                        vec_WxTagc.addElement(content[i]);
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
                // Children are rendered in content order and joined with no separator; empty
                // content yields "".
                StringBuffer sb = new StringBuffer();
                IAWxETagChoice[] content = getContent();
                for (int i=0; i<content.length; i++)
                        sb.append(((IXObject) content[i]).toSourceCode());

                return sb.toString();
        }

        public String getObjectName()
        {
                String s = this.getClass().getName();
                // Example: for this class getName() is "evrinex.wxmodel.wxmodelar.WxETag"; cutting
                // after the last dot leaves "WxETag" and substring(2) drops two characters, giving
                // "ETag". getClass() is the runtime class, so a subclass reports its own name.
                s = s.substring(s.lastIndexOf(".")+1);
                return s.substring(2);
        }

        public String getXObjectName()
        {
                // Same cut as getObjectName but keeps the first two characters, so this class
                // yields "WxETag".
                String s = this.getClass().getName();
                s = s.substring(s.lastIndexOf(".")+1);
                return s;
        }
        
        /* position related methods */
        public int setPosition(XObjectPositionFactory factory)
        {
            int returnval = 0;

            IAWxETagChoice[] content = getContent();
            // pos is created before any child is visited and closed with setEndPosition after all
            // of them, so the factory sees this node's start, then every child, then this node's
            // end.
            pos = factory.createPosition();
            
            for (int i=0; i<content.length; i++)
            {
                // The length is the sum of what the children return: children returning 1, 5 and 1
                // give 7; no children give 0.
                returnval += ((IXObject) content[i]).setPosition(factory);
            }
            factory.setEndPosition(pos);
            
            pos.setLength(returnval);
           
            // Returns the same total so the calling parent can add it to its own sum.
            return returnval;            
        }
    
        /**
         * These getters read the pos built by the most recent setPosition call; calling
         * setPosition again replaces it.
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
