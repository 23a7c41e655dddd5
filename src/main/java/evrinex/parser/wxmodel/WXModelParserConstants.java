/*
 * Numbers the lexer's token kinds and its three lexical states. tokenImage gives each kind's
 * printable form at the index equal to its kind, so tokenImage[TAGC], index 12, is ">".
 */
package evrinex.parser.wxmodel;

public interface WXModelParserConstants {

  int EOF = 0;
  int SPACE = 1;
  int MULTI_LINE_COMMENT = 4;
  int JSP_SCRIPTLET = 5;
  int SYSTEM = 7;
  int PUBLIC = 8;
  int XMLDeclS = 9;
  int XMLSS = 10;
  int DOCTYPE = 11;
  int TAGC = 12;
  int EQ = 13;
  int DQUOTE = 14;
  int SQUOTE = 15;
  int ETAGC = 16;
  int TAGO = 17;
  int ETAGO = 18;
  int QTAGC = 19;
  int IDENTIFIER = 20;
  int LETTER = 21;
  int DIGIT = 22;
  int INTEGER_LITERAL = 23;
  int DECIMAL_LITERAL = 24;
  int HEX_LITERAL = 25;
  int OCTAL_LITERAL = 26;
  int FLOATING_POINT_LITERAL = 27;
  int EXPONENT = 28;

  /**
   * Lexical state numbers form their own range, so DEFAULT sharing 0 with EOF causes no clash.
   */
  int DEFAULT = 0;
  int IN_COMMENT = 1;
  int IN_JSP = 2;

  String[] tokenImage = {"<EOF>","<SPACE>","\"<!--\"","\"<%\"","\"-->\"","\"%>\"","<token of kind 6>","\"SYSTEM\"","\"PUBLIC\"","\"<?XML\"","\"<?XML-STYLESHEET\"","\"<!DOCTYPE\"","\">\"","\"=\"","\"\\\"\"","\"\\'\"","\"/>\"","\"<\"","\"</\"","\"?>\"","<IDENTIFIER>","<LETTER>","<DIGIT>","<INTEGER_LITERAL>","<DECIMAL_LITERAL>","<HEX_LITERAL>","<OCTAL_LITERAL>","<FLOATING_POINT_LITERAL>","<EXPONENT>","\"/\"",};
}
