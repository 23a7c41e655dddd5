/*
 * Takes one file from source text to a checked tagged copy. The constructor detects the file's
 * encoding and line separator. analyze parses the file into a syntax tree, lets MkWXModelVisitor
 * render it as tagged text, and writes that through WXDBAccessor. isSameToOriginal strips the tags
 * from the written copy and compares it byte for byte with the file. The encoding is shared state:
 * it is used to write the copy and to re-encode the detagged text, so setEncoding must be called
 * before analyze for the two to agree.
 */
package evrinex.parser.wxmodel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import sapid.util.SpdEncoding;
import sapid.util.SpdLineSeparator;
import sapid.util.SpdMsg;
import sapid.util.SpdXMLDetag;

public class WXModel
{
  private String fileName = null;
  private WXDBAccessor acc = null;
  private String encode = null;
  private String lineSeparator = null;
  /**
   * Chunk size for reading the original in isSameToOriginal; it changes only how many reads are
   * made, not the result.
   */
  private static final int READ_BYTE_LEN = 4096;

  public WXModel(String fileName)
  {//Constructor
    this.fileName = fileName;
    acc = new WXDBAccessor();

    try {
      this.encode = SpdEncoding.getEncoding(fileName).toString();
      SpdLineSeparator separator = SpdLineSeparator.getLineSeparator(fileName);
      // NONE is a marker, not a separator: a file without line ends gets "\n" after the header.
      this.lineSeparator = separator.isNONE() ? "\n" : separator.toString();
    } catch (FileNotFoundException ex) {
      SpdMsg.errorExit("Cannot find file[" + fileName + "].", ex);
    } catch (Exception ex) {
      SpdMsg.errorExit("Error.", ex);
    }
    SpdMsg.verbose("Encoding : " + this.encode);
  }


  public void setSDBName(String sdbName)
  {
    acc.setSDBName(sdbName);
  }

  public void setEncoding(String encode)
  {
    this.encode = encode;
  }

  public void analyze()
  {

    WXModelParser parser = null;
    InputStreamReader reader = null;
    try
    {
      FileInputStream fin = new FileInputStream(fileName);
      // The parser decodes with JISAutoDetect, not with the detected encoding, which serves only
      // for the output and the comparison.
      reader = new InputStreamReader(fin, "JISAutoDetect");
      parser = new WXModelParser(reader);
    } catch (Exception ex)
    {
      SpdMsg.errorExit("WXModel parser not made", ex);
    }

    try
    {

      SimpleNode node = parser.makeASTTree();
      reader.close();
      SpdMsg.verbose("AST made");


      MkWXModelVisitor visitor = new MkWXModelVisitor(this.encode, this.lineSeparator);
      node.jjtAccept(visitor, null);
      SpdMsg.verbose("WXModel made");

      acc.writeSDB(fileName, visitor.toString(), this.encode);

      SpdMsg.verbose("Output => [" + acc.getSDBFileName(fileName) + "]");
    }
    catch (Exception ex)
    {
      SpdMsg.errorExit("Parsing Error", ex);
    }

  }

  public boolean isSameToOriginal()
  {
    String sdbFileName = acc.getSDBFileName(fileName);
    SpdMsg.verbose("Detagging [" + sdbFileName + "] ...");
    SpdXMLDetag xmlDetag = new SpdXMLDetag(sdbFileName, true);
    String detaggedText = xmlDetag.deTag();
    byte[] inArray = null;

    try
    {
      // Encoded with the same charset the copy was written with, so equal text gives equal bytes.
      inArray = detaggedText.getBytes(this.encode);
    } catch (UnsupportedEncodingException ex)
    {
      SpdMsg.errorExit("UnsupportedEncodingException in compareOriginal", ex);
    }
    SpdMsg.verbose("Compare to Original");


    int readCount = 0;
    try (FileInputStream fin = new FileInputStream(this.fileName))
    {
      byte[] bytes = new byte[READ_BYTE_LEN];
      int p = 0;

      // p counts bytes across all chunks, so a 5000-byte file read as 4096 then 904 bytes ends
      // with p at 5000, which must equal inArray.length.
      while ((readCount = fin.read(bytes)) != -1)
      {
        for (int i = 0; i < readCount; i++)
        {
          // the original file is longer than the detagged text
          if (p >= inArray.length)
          {
            return false;
          }
          if (inArray[p] != bytes[i])
          {
            return false;
          }
          p++;
        }
      }
      // the detagged text is longer than the original file
      if (p != inArray.length)
      {
        return false;
      }
    } catch (IOException ex)
    {
      SpdMsg.errorExit("Error in compareOriginal", ex);
    }

    return true;


  }

}
