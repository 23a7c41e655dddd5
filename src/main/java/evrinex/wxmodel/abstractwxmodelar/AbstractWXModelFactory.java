/*
 * Reads a WXModel XML file with the platform DOM parser and rebuilds it as an object tree. Each
 * element's tag name picks a create method that a subclass implements, and the element's text or
 * child elements then fill the new object. The tree is built depth first in document order, and
 * the root element must map to AWxFile for the cast in createAWxFile to hold.
 */
package evrinex.wxmodel.abstractwxmodelar;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import evrinex.parser.wxmodel.MkWXModelVisitor;

/**
 * Builds the WX object model from a WXModel XML file through the create methods of a subclass.
 */
public abstract class AbstractWXModelFactory implements IWXModelFactory {
  /**
   * The whole document is parsed into memory first; a parser or I/O error, or an unknown tag
   * anywhere in the tree, is thrown to the caller.
   */
  public AWxFile createAWxFile(File _file) throws Exception {
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(_file).getDocumentElement();
    return (AWxFile)createAWxObject(root);
  }

  /**
   * A leaf gets the element's text; a composite gets the objects of the child elements in order.
   */
  private IAWxObject createAWxObject(Element _element){
    IAWxObject object = createAWxObject(_element.getTagName());
    if( object instanceof AWxLeaf ){
      ((AWxLeaf)object).setContent(_element.getTextContent());
      return object;
    }
    NodeList nodes = _element.getChildNodes();
    // Only element children become content; text between child elements, such as indentation, and
    // other node kinds are skipped. Each remaining child must come back as an
    // AWxComposite-compatible object for the cast below.
    for( int i = 0; i < nodes.getLength(); i++ ){
      if( nodes.item(i).getNodeType() == Node.ELEMENT_NODE )
        ((AWxComposite)object).addContent(createAWxObject((Element)nodes.item(i)));
    }
    return object;
  }

  private IAWxObject createAWxObject(String _tagName){
    // A String switch compares with equals, and its case labels must be compile-time constants, so
    // the MkWXModelVisitor names used here have to be constant strings.
    switch( _tagName ){
      case MkWXModelVisitor.WX_FILE_TAG_NAME: return createAWxFile();
      case MkWXModelVisitor.WX_XMLDECL_TAG_NAME: return createAWxXMLDecl();
      case MkWXModelVisitor.WX_DOCTYPE_DECL_TAG_NAME: return createAWxDoctypeDecl();
      case MkWXModelVisitor.WX_ATTRIBUTE_TAG_NAME: return createAWxAttribute();
      case MkWXModelVisitor.WX_EXTERNAL_ID_TAG_NAME: return createAWxExternalID();
      case MkWXModelVisitor.WX_XML_STYLESHEET_TAG_NAME: return createAWxStyleSheet();
      case MkWXModelVisitor.WX_STARTTAG_TAG_NAME: return createAWxSTag();
      case "ETag": return createAWxETag();    // MkWXModelVisitor writes it without a constant
      case MkWXModelVisitor.WX_EMPTY_TAG_NAME: return createAWxEmpty();
      case MkWXModelVisitor.WX_STRING_LITERAL_TAG_NAME: return createAWxString();
      case MkWXModelVisitor.WX_ELEMENT_TAG_NAME: return createAWxElement();
      case MkWXModelVisitor.WX_SP_TAG_NAME: return createAWxSp();
      case MkWXModelVisitor.WX_NL_TAG_NAME: return createAWxNl();
      case MkWXModelVisitor.WX_COMMENT_TAG_NAME: return createAWxComment();
      case MkWXModelVisitor.WX_SCRIPTLET_TAG_NAME: return createAWxScriptlet();
      case MkWXModelVisitor.WX_NAME_TAG_NAME: return createAWxName();
      case MkWXModelVisitor.WX_SYSTEM_TAG_NAME: return createAWxSystem();
      case MkWXModelVisitor.WX_PUBLIC_TAG_NAME: return createAWxPublic();
      case MkWXModelVisitor.WX_DQUOTE_TAG_NAME: return createAWxDquote();
      case MkWXModelVisitor.WX_SQUOTE_TAG_NAME: return createAWxSquote();
      case MkWXModelVisitor.WX_EQUAL_TAG_NAME: return createAWxEq();
      case MkWXModelVisitor.WX_TEXT_TAG_NAME: return createAWxText();
      case MkWXModelVisitor.WX_TAG_OPEN_TAG_NAME: return createAWxTago();
      case MkWXModelVisitor.WX_TAG_CLOSE_TAG_NAME: return createAWxTagc();
      default: throw new IllegalArgumentException("Unknown WXModel element: " + _tagName);
    }
  }
}
