/*
 * Walks the parse tree and appends one-line records to a group of files whose names are the data
 * argument, used as a path prefix, followed by a suffix such as Node, Tag, Attribute, file_node,
 * pnode_cnode, node_attri or node_tag. The file, element and xmldecl visits write their own
 * record, then write link lines from parent to child and recurse into every child, giving a
 * pre-order walk. Leaf visits write a single record or nothing. Runs of adjacent text and space
 * children are merged into one synthetic node before writing. Each write opens its file in append
 * mode and closes it again, so repeated runs with the same prefix add to the old content.
 */
package evrinex.parser.xhtml;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Iterator;

public class OutputVisitor implements ParseVisitor {

    /**
     * Fallback for a plain SimpleNode: writes nothing and does not descend into children.
     */
    public Object visit(SimpleNode node, Object data) {
        return null;
    }

    /**
     * Writes the root record, then gives each child a link line in file_node and visits it; merged
     * text runs also get a Node record here.
     */
    public Object visit(ASTfile tfile, Object data) {
        try {
            // data is joined by string concatenation, so a prefix of "out/" gives the file
            // "out/File"; true opens it in append mode.
            FileOutputStream file = new FileOutputStream(data + "File", true);
            OutputStreamWriter output = new OutputStreamWriter(file);
            // Record is the id string immediately followed by the name, with no separator.
            output.write(tfile.getAttriId()+tfile.getName()+"\n");
            output.flush();

            output.close();
        } catch (IOException err) {
            // An I/O failure is printed to standard output and the walk carries on, so one lost
            // record does not stop traversal.
            System.out.println(err.getMessage());
        }
        String name;
        int childCount = tfile.jjtGetNumChildren();
        for (int i = 0; i < childCount; i++) {
            SimpleNode child = (SimpleNode) tfile.jjtGetChild(i);
            name = child.toString();
            
            // Child kinds are recognised by comparing child.toString() with these exact strings;
            // any other kind gets no link line but is still visited below.
            if (name.equals("element") || name.equals("script") ||
                name.equals("xmldecl") || name.equals("doctypedecl") ||
                name.equals("comment")) {
                    try {
                    FileOutputStream file2 = new FileOutputStream(data +
                    "file_node", true);
                    OutputStreamWriter output2 = new OutputStreamWriter(file2);
                    // Link line: parent id string followed directly by child id string.
                    output2.write(tfile.getAttriId()+child.getAttriId() + "\n");
                    output2.flush();

                    output2.close();
                } catch (IOException err) {
                    System.out.println(err.getMessage());
                }
            }
            else if (name.equals("text") || name.equals("space")) {
                // merge consecutive text/space children into one node
                SimpleNode n=null;
                // storei remembers the index of the last child taken into the run, so the outer
                // loop can be rewound after the inner loop reads one child too many.
                int storei=0;
                int start=0;
                String value="";
                int textlength=0;
                // For children text "a", space " ", element: the first two are merged into "a "
                // with summed length, the element is then read and ends the loop, storei is 1, and
                // the for loop's increment moves on to the element at index 2.
                while (name.equals("text") || name.equals("space")) {
                    storei = i;
                    // The start flag makes n keep the first child of the run, whose id and offset
                    // represent the merged node.
                    if(start==0){
                        start=1;
                        n = child;
                    }
                    textlength = textlength+child.getLength();
                    value = value.concat(child.getText());
                    // Stops on the last child, so jjtGetChild is never called with childCount.
                    if (i >= childCount - 1) {
                        break;
                    }
                    i++;
                    child = (SimpleNode) tfile.jjtGetChild(i);
                    name = child.toString();

                }
                i = storei;
                // The synthetic node takes the first child's id and offset and the summed length,
                // and replaces child, so the jjtAccept call at the end of the loop body runs on it
                // rather than on the original text or space nodes.
                child = new SimpleNode(0);
                child.setID(n.getID());
                child.setOffset(n.getOffset());
                child.setLength(textlength);
                try {
                    FileOutputStream file4 = new FileOutputStream(data +
                        "Node", true);
                    OutputStreamWriter output4 = new OutputStreamWriter(file4);
                    // Node record with kind code "1" followed by the merged text; element uses
                    // "0", script "2", xmldecl "3", doctype "4", comment "5".
                    output4.write(child.getAttriId() +"1" + value + "\n");
                    output4.flush();
                    output4.close();
                } catch (IOException err) {
                    System.out.println(err.getMessage());
                }
                try {
                    FileOutputStream file3 = new FileOutputStream(data +
                            "file_node", true);
                    OutputStreamWriter output3 = new OutputStreamWriter(file3);
                    // Links the merged text node to the root in file_node, the same file used for
                    // structural children.
                    output3.write(tfile.getAttriId() + child.getAttriId() + "\n");
                    output3.flush();
                    output3.close();
                } catch (IOException err) {
                    System.out.println(err.getMessage());
                }
            }
            
            // Recursing after the link lines are written keeps each parent's lines ahead of its
            // children's records in every file.
            child.jjtAccept(this, data);
        }
        return null;
    }

    /**
     * Writes an element record of kind "0", then sorts each child into a link file by kind:
     * structural children into pnode_cnode, attributes into node_attri, tags into node_tag, and
     * merged text runs into Node plus pnode_cnode.
     */
    public Object visit(ASTelement telement, Object data) {
        try {
            FileOutputStream file = new FileOutputStream(data + "Node", true);
            OutputStreamWriter output = new OutputStreamWriter(file);
            output.write(telement.getAttriId()+"0"+"\n");
            output.flush();

            output.close();
        } catch (IOException err) {
            System.out.println(err.getMessage());
        }
        String name;
        int childCount = telement.jjtGetNumChildren();
        for (int i = 0; i < childCount; i++) {
            SimpleNode child = (SimpleNode) telement.jjtGetChild(i);
            name = child.toString();
            if (name.equals("element") || name.equals("script") ||
                name.equals("xmldecl") || name.equals("doctypedecl") ||
                name.equals("comment")) {
                                    // Unlike the root visit, element-to-child links go to
                                    // pnode_cnode rather than file_node.
                                    try {
                                        FileOutputStream file5 = new
                                                FileOutputStream(data +
                                                "pnode_cnode", true);
                                        OutputStreamWriter output5 = new
                                                OutputStreamWriter(file5);
                                        output5.write(telement.getAttriId()
                                                      +child.getAttriId() +
                                                      "\n");
                                        output5.flush();
                                        output5.close();
                                    } catch (IOException err) {
                                        System.out.println(err.getMessage());
                                    }
            }
            else if (name.equals("attri")) {
                try {
                FileOutputStream file2 = new FileOutputStream(data +
                        "node_attri", true);
                OutputStreamWriter output2 = new OutputStreamWriter(file2);
                output2.write(telement.getAttriId()+child.getAttriId() +
                        "\n");
                output2.flush();

                output2.close();
                } catch (IOException err) {
                    System.out.println(err.getMessage());
                }
            }
            else if (name.equals("starttag") || name.equals("endtag") ||
                       name.equals("emptytag")) {
                    try {
                        FileOutputStream file3 = new FileOutputStream(data +
                                "node_tag", true);
                        OutputStreamWriter output3 = new
                                OutputStreamWriter(file3);
                        output3.write(telement.getAttriId()+child.getAttriId() +
                                "\n");
                        output3.flush();
                        output3.close();
                    } catch (IOException err) {
                        System.out.println(err.getMessage());
                    }
            }
            else if (name.equals("text") || name.equals("space")) {
                // merge consecutive text/space children into one node
                SimpleNode n=null;
                // Same text-run merge as in the file visit; storei again rewinds i to the last
                // merged child.
                int storei=0;
                int start=0;
                String value="";
                int textlength=0;
                while (name.equals("text") || name.equals("space")) {
                    storei = i;
                    if(start==0){
                        start=1;
                        n = child;
                    }
                    textlength = textlength+child.getLength();
                    value = value.concat(child.getText());
                    // Same end-of-children guard as in the file visit.
                    if (i >= childCount - 1) {
                        break;
                    }
                    i++;
                    child = (SimpleNode) telement.jjtGetChild(i);
                    name = child.toString();

                }
                i = storei;
                // Replaces child with the merged synthetic node, which the recursion below then
                // visits.
                child = new SimpleNode(0);
                child.setID(n.getID());
                child.setOffset(n.getOffset());
                child.setLength(textlength);
                try {
                    FileOutputStream file4 = new FileOutputStream(data +
                            "Node", true);
                    OutputStreamWriter output4 = new OutputStreamWriter(file4);
                    output4.write(child.getAttriId()+"1" + value + "\n");
                    output4.flush();
                    output4.close();
                } catch (IOException err) {
                    System.out.println(err.getMessage());
                }

                try {
                    FileOutputStream file5 = new
                                             FileOutputStream(data +
                                                     "pnode_cnode", true);
                    OutputStreamWriter output5 = new
                                                 OutputStreamWriter(file5);
                    // Merged text link goes to pnode_cnode, alongside the element's other content
                    // children.
                    output5.write(telement.getAttriId()+ child.getAttriId() +
                                  "\n");
                    output5.flush();
                    output5.close();
                } catch (IOException err) {
                    System.out.println(err.getMessage());
                }
            }
            
            child.jjtAccept(this, data);
        }
        return null;
    }

    /**
     * Tag record: id, kind code "0" for an opening tag, then the tag name; end tags use "1" and
     * empty tags "2".
     */
    public Object visit(ASTstarttag tstarttag, Object data) {
        try {
            FileOutputStream file = new FileOutputStream(data + "Tag", true);
            OutputStreamWriter output = new OutputStreamWriter(file);
            output.write(tstarttag.getAttriId()+"0"+tstarttag.getName() + "\n");
            output.flush();

            output.close();
        } catch (IOException err) {
            System.out.println(err.getMessage());
        }
        return null;
    }

    public Object visit(ASTemptytag temptytag, Object data) {
        try {
            FileOutputStream file = new FileOutputStream(data + "Tag", true);
            OutputStreamWriter output = new OutputStreamWriter(file);
            output.write(temptytag.getAttriId()+"2"+temptytag.getName() + "\n");
            output.flush();

            output.close();
        } catch (IOException err) {
            System.out.println(err.getMessage());
        }
        return null;
    }

    /**
     * Writes nothing; text reaches the output through the merged record its parent writes.
     */
    public Object visit(ASTtext ttext, Object data) {
        return null;
    }

    /**
     * Attribute record: id followed by the combined name-value string; if setNameAndValue was
     * never called, concatenation writes the word "null".
     */
    public Object visit(ASTattri tattri, Object data) {
        try {
            FileOutputStream file = new FileOutputStream(data + "Attribute", true);
            OutputStreamWriter output = new OutputStreamWriter(file);
            output.write(tattri.getAttriId()+tattri.getAttri()+"\n");
            output.flush();

            output.close();
        } catch (IOException err) {
            System.out.println(err.getMessage());
        }
        return null;
    }

    public Object visit(ASTendtag tendtag, Object data) {
        try {
            FileOutputStream file = new FileOutputStream(data + "Tag", true);
            OutputStreamWriter output = new OutputStreamWriter(file);
            // Kind code "1" marks an end tag in the Tag file.
            output.write(tendtag.getAttriId()+"1"+tendtag.getName() + "\n");
            output.flush();

            output.close();
        } catch (IOException err) {
            System.out.println(err.getMessage());
        }
        return null;
    }

    /**
     * Script record in the Node file: id, kind code "2", then the raw script text.
     */
    public Object visit(ASTscript tscript, Object data) {
        try {
            FileOutputStream file = new FileOutputStream(data +
                                                         "Node", true);
            OutputStreamWriter output = new OutputStreamWriter(file);
            output.write(tscript.getAttriId()+"2"+tscript.getScript() + "\n");
            output.flush();

            output.close();
        } catch (IOException err) {
            System.out.println(err.getMessage());
        }
        return null;
    }

    /**
     * One Node record of kind "4": the declaration's own values first, then all doctypeval
     * children, then all innerdtd children, each followed by a space. Two passes keep every
     * doctypeval ahead of every innerdtd whatever their child order: values ["html"] with children
     * innerdtd D then doctypeval V give "html V D " before the newline.
     */
    public Object visit(ASTdoctypedecl tdoctypedecl, Object data) {
        try {
            FileOutputStream file = new FileOutputStream(data +
                                                         "Node", true);
            OutputStreamWriter output = new OutputStreamWriter(file);
            // No newline yet; the record is finished at the end of the method.
            output.write(tdoctypedecl.getAttriId() + "4");
            String v;
            for(Iterator i=tdoctypedecl.getValues();i.hasNext();){
                v = (String)i.next();
                output.write(v+" ");
            }
            
            int nmChild = tdoctypedecl.jjtGetNumChildren();
            for(int j=0;j<nmChild;j++){
                SimpleNode child = (SimpleNode) tdoctypedecl.jjtGetChild(j);
                if(child.toString().equals("doctypeval")){
                    output.write(child.getValue()+" ");
                }
                }
            for(int j=0;j<nmChild;j++){
                SimpleNode child = (SimpleNode) tdoctypedecl.jjtGetChild(j);
                if(child.toString().equals("innerdtd")){
                    output.write(child.getDtd()+" ");
                        }
                    }
            // Ends the record; it keeps the trailing space left by the last item.
            output.write("\n");
                    output.flush();
                    output.close();
        } catch (IOException err) {
            System.out.println(err.getMessage());
        }
        return null;
    }

    /**
     * Writes an xmldecl record of kind "3", links each attribute child in node_attri, then visits
     * every child.
     */
    public Object visit(ASTxmldecl txmldecl, Object data) {
        try {
            FileOutputStream file = new FileOutputStream(data + "Node", true);
            OutputStreamWriter output = new OutputStreamWriter(file);
            output.write(txmldecl.getAttriId()+"3"+"\n");
            output.flush();

            output.close();
        } catch (IOException err) {
            System.out.println(err.getMessage());
        }
        String name;
        int childCount=txmldecl.jjtGetNumChildren();
        for(int i=0;i<childCount;i++){
            SimpleNode child=(SimpleNode)txmldecl.jjtGetChild(i);
            name=child.toString();
            if(name.equals("attri")){
                try {
                    FileOutputStream file2 = new FileOutputStream(data +
                            "node_attri", true);
                    OutputStreamWriter output2 = new OutputStreamWriter(file2);
                    output2.write(
                            txmldecl.getAttriId()+child.getAttriId() + "\n");
                    output2.flush();

                    output2.close();
                } catch (IOException err) {
                    System.out.println(err.getMessage());
                }
            }
            // Every child is visited, not only attributes, so any other child kind still gets its
            // own record.
            child.jjtAccept(this,data);
        }
        return null;
    }

    /**
     * Writes nothing; whitespace reaches the output through the merged record its parent writes.
     */
    public Object visit(ASTspace tspace, Object data) {
        return null;
    }

    /**
     * Writes nothing; doctypeval content is written by the doctypedecl visit.
     */
    public Object visit(ASTdoctypeval tdoctypeval, Object data) {
        return null;
    }

    /**
     * Writes nothing; innerdtd content is written by the doctypedecl visit.
     */
    public Object visit(ASTinnerdtd tinnerdtd, Object data) {
        return null;
    }

    /**
     * Comment record in the Node file: id, kind code "5", then the comment text.
     */
    public Object visit(ASTcomment tcomment, Object data) {
        try {
            FileOutputStream file = new FileOutputStream(data +"Node", true);
            OutputStreamWriter output = new OutputStreamWriter(file);
            output.write(tcomment.getAttriId() + "5" + tcomment.getComment() + "\n");
            output.flush();
            output.close();
        } catch (IOException err) {
            System.out.println(err.getMessage());
        }
        return null;
    }
}
