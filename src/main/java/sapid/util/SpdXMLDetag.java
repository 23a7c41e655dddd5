/*
 * Extracts the character content of an XML file as one string, using the file's own line
 * separator. The constructor parses the file to a DOM, detects the separator from the raw bytes,
 * then walks the tree; deTag returns the collected text. A parse failure or missing file ends the
 * program through SpdMsg.errorExit.
 */
package sapid.util;

import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SpdXMLDetag {

  private String fileName = null;
  private StringBuffer buffer = null;
  private boolean isValidate = false;
  private Element root = null;
  SpdLineSeparator lineSep = null;

  public SpdXMLDetag(String xmlName, boolean val) {
    fileName = xmlName;
    isValidate = val;
    buffer = new StringBuffer();
    // isValidate must be set before this call, because makeRootElement reads it.
    root = makeRootElement();

    try {
      lineSep = SpdLineSeparator.getLineSeparator(fileName);
    } catch (FileNotFoundException e) {
      SpdMsg.errorExit("Cannot find file [" + fileName + "]", e);
    }
    // Runs last because readXML needs both root and lineSep.
    readXML(root);
  }

  private Element makeRootElement() {
    Element rootElem = null;
    try {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setValidating(isValidate);
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      if (!isValidate) {
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      }
      dbf.setXIncludeAware(false);
      DocumentBuilder builder = dbf.newDocumentBuilder();
      Document doc            = builder.parse(fileName);
      rootElem                = doc.getDocumentElement();
    } catch (Exception e) {
      SpdMsg.errorExit("Document Element make error", e);
    }
    return rootElem;
  }

  public String deTag() {
    return buffer.toString();
  }

  private void readXML(Element element) {

    NodeList n_list = element.getChildNodes();

    for (int j = 0; j < n_list.getLength(); j++) {
      if (n_list.item(j).getNodeType() == Node.TEXT_NODE) {
        // XML parsing turns each line ending into \n, so each one is put back as the separator
        // found in the raw file; only text and element nodes are visited.
        buffer.append(n_list.item(j).getNodeValue().replaceAll("\n",lineSep.toString()));
      } else if (n_list.item(j).getNodeType() == Node.ELEMENT_NODE) {
        readXML((Element)n_list.item(j));
      }
     }
  }

}
