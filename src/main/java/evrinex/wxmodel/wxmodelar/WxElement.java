/*
 * Represents a model node whose IAWxElementChoice content can hold further WxElement nodes, making
 * it the recursive step of the tree. Its children are regrouped into per-type lists, rendered back
 * to source, and given positions. divideXObject fills all the lists in one pass over getContent()
 * the first time any typed getter runs, and the getters then share them. setParentObject,
 * toSourceCode and setPosition reach nested WxElement children through IXObject calls, so one call
 * on the outermost element covers every descendant. The position getters read pos and need
 * setPosition to have run.
 */
package evrinex.wxmodel.wxmodelar;

import java.util.Iterator;
import java.util.Vector;

import evrinex.wxmodel.abstractwxmodelar.AWxElement;
import evrinex.wxmodel.abstractwxmodelar.IAWxElementChoice;

public class WxElement extends AWxElement
                       implements IXObject
{
        /**
         * Stays null until setParentObject runs; the outermost element keeps whatever its caller
         * passes in.
         */
        private IXObject parentObject = null;
        /**
         * Assigned only in setPosition; the getters at the end dereference it, so they throw
         * NullPointerException if setPosition never ran.
         */
        private XObjectPosition pos = null;

        /**
         * One cache per child type, left null until divideXObject creates all nine at once; that
         * is why each getter checks only its own field.
         */
        private Vector            vec_WxElement = null;
        private Vector            vec_WxSTag = null;
        private Vector            vec_WxETag = null;
        private Vector            vec_WxText = null;
        private Vector            vec_WxEmpty = null;
        
        private Vector            vec_WxSp = null;
        private Vector            vec_WxNl = null;
        
        private Vector            vec_WxComment = null;
        private Vector            vec_WxScriptlet = null;

        public void setParentObject(IXObject parent)
        {
                parentObject = parent;

                // Each child must implement IXObject for the cast to succeed; nested WxElement
                // children repeat this call on their own content, so parent links are set for the
                // whole subtree.
                IAWxElementChoice content[] = getContent();
                for (int i=0; i<content.length; i++)
                        ((IXObject) content[i]).setParentObject(this);
        }

        public IXObject getParentObject()
        {
                return parentObject;
        }


        public Iterator getWxElementIterator()
        {
                // Any typed getter triggers the single build of every list; the lists then reflect
                // the content at that first call and are never rebuilt.
                if (vec_WxElement == null)
                        divideXObject();
                // The returned iterator is over the cached Vector, so removing through it alters
                // the cache seen by later calls.
                return vec_WxElement.iterator();
        }

        public WxElement[] getWxElements()
        {
                // Only direct children are returned; deeper elements are reached by calling this
                // again on each result.
                if (vec_WxElement == null)
                        divideXObject();

                // A fresh typed array is filled from the cache: no matches give a zero-length
                // array, and changing the array does not touch the cache.
                WxElement[] ret = new WxElement[vec_WxElement.size()];
                for (int i=0; i< vec_WxElement.size(); i++)
                        ret[i] = (WxElement) vec_WxElement.elementAt(i);

                return ret;
        }

        public Iterator getWxSTagIterator()
        {
                if (vec_WxSTag == null)
                        divideXObject();
                return vec_WxSTag.iterator();
        }

        public WxSTag[] getWxSTags()
        {
                if (vec_WxSTag == null)
                        divideXObject();

                WxSTag[] ret = new WxSTag[vec_WxSTag.size()];
                for (int i=0; i< vec_WxSTag.size(); i++)
                        ret[i] = (WxSTag) vec_WxSTag.elementAt(i);

                return ret;
        }

        public Iterator getWxETagIterator()
        {
                if (vec_WxETag == null)
                        divideXObject();
                return vec_WxETag.iterator();
        }

        public WxETag[] getWxETags()
        {
                if (vec_WxETag == null)
                        divideXObject();

                WxETag[] ret = new WxETag[vec_WxETag.size()];
                for (int i=0; i< vec_WxETag.size(); i++)
                        ret[i] = (WxETag) vec_WxETag.elementAt(i);

                return ret;
        }

        public Iterator getWxTextIterator()
        {
            // Text children come from the same shared build as every other list, not a separate
            // scan.
            if (vec_WxText == null)
                    divideXObject();
            return vec_WxText.iterator();
        }
    
        public WxText[] getWxTexts()
        {
            if (vec_WxText == null)
                    divideXObject();
    
            WxText[] ret = new WxText[vec_WxText.size()];
            for (int i=0; i< vec_WxText.size(); i++)
                    ret[i] = (WxText) vec_WxText.elementAt(i);
    
            return ret;
        }
        
        public Iterator getWxEmptyIterator()
        {
            if (vec_WxEmpty == null)
                    divideXObject();
            return vec_WxEmpty.iterator();
        }
    
        public WxEmpty[] getWxEmptys()
        {
            // An empty-element child found here is a leaf of this element; its own contents are
            // grouped by that child, not here.
            if (vec_WxEmpty == null)
                    divideXObject();
    
            WxEmpty[] ret = new WxEmpty[vec_WxEmpty.size()];
            for (int i=0; i< vec_WxEmpty.size(); i++)
                    ret[i] = (WxEmpty) vec_WxEmpty.elementAt(i);
    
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
                vec_WxElement = new Vector();
                vec_WxSTag = new Vector();
                vec_WxETag = new Vector();
                
                vec_WxText = new Vector();
                vec_WxEmpty   = new Vector();

                vec_WxSp      = new Vector();
                vec_WxNl      = new Vector();
                
                vec_WxComment = new Vector();
                vec_WxScriptlet = new Vector();

                // The checks below are independent ifs, so a child that is an instance of more
                // than one listed type lands in every matching list, and one matching no listed
                // type is in none yet still rendered by toSourceCode. Content order is kept within
                // each list.
                IAWxElementChoice[] content = getContent();
                for (int i=0; i<content.length;i++)
                {
                    if (content[i] instanceof WxElement) 
                        vec_WxElement.addElement(content[i]);
                    if (content[i] instanceof WxSTag) 
                        vec_WxSTag.addElement(content[i]);
                    if (content[i] instanceof WxETag) 
                        vec_WxETag.addElement(content[i]);
        
                    if (content[i] instanceof WxText) 
                        vec_WxText.addElement(content[i]);
                    if (content[i] instanceof WxEmpty) 
                        vec_WxEmpty.addElement(content[i]);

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
                IAWxElementChoice[] content = getContent();
                // Nested elements render through their own toSourceCode, so the subtree is emitted
                // depth-first in content order at each level; no content gives "".
                for (int i=0; i<content.length; i++)
                        sb.append(((IXObject) content[i]).toSourceCode());

                return sb.toString();
        }

        public String getObjectName()
        {
                String s = this.getClass().getName();
                // Example: getName() "evrinex.wxmodel.wxmodelar.WxElement" becomes "WxElement"
                // after the last dot, and substring(2) yields "Element". With no dot, lastIndexOf
                // gives -1 and the +1 keeps the whole name.
                s = s.substring(s.lastIndexOf(".")+1);
                return s.substring(2);
        }

        public String getXObjectName()
        {
                // Same trimming as getObjectName without dropping the prefix, so this class gives
                // "WxElement".
                String s = this.getClass().getName();
                s = s.substring(s.lastIndexOf(".")+1);
                return s;
        }
        
        /* position related methods */
        public int setPosition(XObjectPositionFactory factory)
        {
            int returnval = 0;

            IAWxElementChoice[] content = getContent();
            // Created before the children are visited and ended after them, so a nested element
            // opens and closes its own position inside this one and the factory calls nest like
            // the tree.
            pos = factory.createPosition();
            
            for (int i=0; i<content.length; i++)
            {
                // The length is the sum of the children's returned values, including whole nested
                // elements: children returning 2, 10 and 3 give 15; empty content gives 0.
                returnval += ((IXObject) content[i]).setPosition(factory);
            }
            factory.setEndPosition(pos);
            
            pos.setLength(returnval);
           
            // The parent adds this total into its own length.
            return returnval;            
        }
    
        /**
         * These getters reflect the pos from the latest setPosition call; a new call replaces it.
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
