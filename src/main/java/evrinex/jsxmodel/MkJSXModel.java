/*
 * Reads the JavaScript file named on the command line and parses it with EcmaScript. A
 * JSXTGenerator visits the tree and collects model nodes, and XMLSourceGenerator turns those nodes
 * into text pieces, which are written in order to FILE.js.xml. The encoding found for the source
 * is used to read it, is passed to the generator, and is used to write the XML.
 */
package evrinex.jsxmodel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import sapid.util.SpdEncoding;
import sapid.util.SpdMsg;

import evrinex.parser.js.ASTProgram;
import evrinex.parser.js.EcmaScript;

/**
 * Writes the JSX model of FILE.js as FILE.js.xml, in the source's encoding, with JSX-model.dtd
 * beside it.
 */
public class MkJSXModel {

  /** JSX-model.dtd のリソースパス */
  public static final String DTD_RESOURCE_PATH = "/evrinex/jsxmodel/resources/JSX-model.dtd";

  public static void main(String[] args) {
    SpdMsg.setProgramName("JSX: MkJSXModel");
    if (args.length < 1) {
      SpdMsg.error("Invalid command");
      SpdMsg.println("   java evrinex.jsxmodel.MkJSXModel FILE.js");
      return;
    }
    try {
      String encoding = SpdEncoding.getEncoding(args[0]).toString();
      Reader in = new InputStreamReader(new FileInputStream(args[0]), encoding);
      // The reader is closed once Program has consumed the whole input, before any model work
      // starts.
      ASTProgram program = new EcmaScript(in).Program();
      in.close();

      JSXTGenerator generator = new JSXTGenerator();
      program.jjtAccept(generator, null);
      Vector text = new XMLSourceGenerator(encoding).generateSource(generator.nodes);

      File xml = new File(args[0] + ".xml");
      Writer out = new OutputStreamWriter(new FileOutputStream(xml), encoding);
      for (int i = 0; i < text.size(); i++) {
        out.write((String) text.elementAt(i));
      }
      out.close();
      // getAbsoluteFile gives even a bare name such as b.js a parent directory, so JSX-model.dtd
      // always lands beside b.js.xml; an existing copy there is replaced.
      Files.copy(MkJSXModel.class.getResourceAsStream(DTD_RESOURCE_PATH),
          new File(xml.getAbsoluteFile().getParentFile(), "JSX-model.dtd").toPath(),
          StandardCopyOption.REPLACE_EXISTING);
    } catch (Exception e) {
      // Any failure in reading, parsing, generating, writing or copying ends up here, with the
      // input path in the message.
      SpdMsg.errorExit("Cannot make the JSX model of [" + args[0] + "].", e);
    }
  }
}
