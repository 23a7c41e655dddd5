/*
 * Detects a file's line separator from its first line break and offers CRLF, LF, CR and NONE as
 * fixed values that compare by their string. getLineSeparator reads bytes only up to the first LF
 * or CR, so the whole file is read only when it contains neither.
 */
package sapid.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This class provides a line separator which is applied to each line.
 */
public final class SpdLineSeparator {

  private static final String CODE_CRLF = "\r\n";
  private static final String CODE_LF   = "\n";
  private static final String CODE_CR   = "\r";
  private static final String CODE_NONE = "NONE";

  /** CR+LF separator */
  public final static SpdLineSeparator CRLF = new SpdLineSeparator(CODE_CRLF);
  /** LF separator */
  public final static SpdLineSeparator LF   = new SpdLineSeparator(CODE_LF);
  /** CR separator */
  public final static SpdLineSeparator CR   = new SpdLineSeparator(CODE_CR);
  /** NONE separator */
  public final static SpdLineSeparator NONE = new SpdLineSeparator(CODE_NONE);

  private String codeLineSeparator;
  
  private SpdLineSeparator() {
    super();
  }
  
  private SpdLineSeparator(String nm) {
    codeLineSeparator = nm;
  }
  
  public static SpdLineSeparator getLineSeparator(File file) throws FileNotFoundException {
    FileInputStream fis = new FileInputStream(file);
    BufferedInputStream bis = new BufferedInputStream(fis);
    try {
      // These are the byte values of LF and CR in the platform default charset, compared against
      // raw bytes from the stream.
      int ln = "\n".getBytes()[0];
      int cr = "\r".getBytes()[0];
      for (int c = bis.read(); c != -1; c = bis.read()) {
        if (c == ln) {
          return LF;
        } else if (c == cr) {
          // After a CR the next byte decides: LF gives CRLF, and anything else, including end of
          // file (-1), gives CR.
          c = bis.read();
          if (c == ln) {
            return CRLF;
          } else {
            return CR;
          }
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try { fis.close(); } catch(IOException e){}
    }
    // Reached when the file holds no LF or CR, or after a read error has been printed.
    return NONE;
  }

  public static SpdLineSeparator getLineSeparator(String nm) throws FileNotFoundException {
    return getLineSeparator(new File(nm));
  }

  public boolean equals(SpdLineSeparator ls)	{ return codeLineSeparator.equals(ls.toString());	}
  public boolean isCRLF()       { return equals(CRLF);   }
  public boolean isLF()         { return equals(LF);     }
  public boolean isCR()         { return equals(CR);     }
  /**
   * NONE stores the text NONE rather than a separator, so only the NONE constant matches it.
   */
  public boolean isNONE()       { return equals(NONE);   }

  public String toString()   { return codeLineSeparator; }

  public static void main(String[] args) throws FileNotFoundException {
    SpdLineSeparator ls = getLineSeparator(args[0]);
    System.err.println("CR+LF : " + ls.isCRLF());
    System.err.println("LF    : " + ls.isLF());
    System.err.println("CR    : " + ls.isCR());
    System.err.println("NONE  : " + ls.isNONE());
  }
}
