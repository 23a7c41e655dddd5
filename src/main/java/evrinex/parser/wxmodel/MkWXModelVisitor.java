/*
 * Walks the parse tree of an XML source and writes a tagged copy of it, the WXModel document, into
 * one output buffer. Each node kind becomes an element named by the constants below, and leaf
 * nodes wrap the text of their first token. The parser's special tokens are replayed as nl,
 * comment, scriptlet or sp content. Text and spaces wait in textBuffer until the next
 * appendOpenTag or appendCloseTag writes them as a text or sp element, and that step also advances
 * the character and byte offsets that nl elements record. lastSpecialToken keeps a special token
 * from being written twice.
 */
package evrinex.parser.wxmodel;

/**
 * Make WXModel from ASTTree.
 */
public class MkWXModelVisitor extends WXModelParserVisitorAdapter{
  /** WXModelで使用するタグ名 */
  public static final String WX_FILE_TAG_NAME          = "File";
  public static final String WX_XMLDECL_TAG_NAME       = "XMLDecl";
  public static final String WX_DOCTYPE_DECL_TAG_NAME  = "DoctypeDecl";
  public static final String WX_ELEMENT_TAG_NAME       = "Element";
  public static final String WX_EMPTY_TAG_NAME         = "Empty";
  public static final String WX_ATTRIBUTE_TAG_NAME     = "Attribute";
  public static final String WX_EXTERNAL_ID_TAG_NAME   = "ExternalID";
  public static final String WX_XML_STYLESHEET_TAG_NAME= "StyleSheet";
  public static final String WX_STRING_LITERAL_TAG_NAME= "String";
  public static final String WX_STARTTAG_TAG_NAME      = "STag";
  public static final String WX_TAG_OPEN_TAG_NAME      = "tago";
  public static final String WX_TAG_CLOSE_TAG_NAME     = "tagc";
  
  public static final String WX_NAME_TAG_NAME          = "name";
  public static final String WX_SYSTEM_TAG_NAME        = "system";
  public static final String WX_PUBLIC_TAG_NAME        = "public";
  public static final String WX_DQUOTE_TAG_NAME        = "dquote";
  public static final String WX_SQUOTE_TAG_NAME        = "squote";
  public static final String WX_EQUAL_TAG_NAME         = "eq";

  public static final String WX_TEXT_TAG_NAME          = "text";
  public static final String WX_COMMENT_TAG_NAME       = "comment";
  public static final String WX_SCRIPTLET_TAG_NAME     = "scriptlet";
  public static final String WX_SP_TAG_NAME            = "sp";
  public static final String WX_NL_TAG_NAME            = "nl";
  
  
  /** StringBuffer for Output */
  private XMLStringBuffer buffer = null;
  
  /**
   * タグに一意な番号をつけるためのファクトリ
   */
  private WXIDFactory idFactory = null; 
  
   
  /**
   * Constructor
   */
  public MkWXModelVisitor(String encoding, String newLineCode){
    // getID is called with the tag name each time an opening tag is built, so every element in the
    // output carries an id attribute.
    idFactory = new WXIDFactory();

    buffer = new XMLStringBuffer();

    // XML宣言
    buffer.append("<?xml version=\"1.0\" encoding=\""+encoding+"\"?>" + newLineCode);
    // The DOCTYPE names File as the root and points to DTD_FILE_NAME, which WXDBAccessor copies
    // into the same directory as the written model.
    buffer.append("<!DOCTYPE " + WX_FILE_TAG_NAME + " SYSTEM \"" + WXDBAccessor.DTD_FILE_NAME + "\">" + newLineCode);
  } 

  /**
   * Constructor
   */
  public MkWXModelVisitor() {
    // The defaults are EUC-JP and "\n"; EUC-JP is also the encoding used by WXDBAccessor's
    // two-argument writeSDB.
    this("EUC-JP", "\n");
  } 

  /**
   * Returns everything written so far, header included; text still held in textBuffer is left out,
   * but visiting ASTdocument ends with appendCloseTag, which writes it.
   */
  public String toString() {
    return buffer.toString();
  }

  /**
   * 特殊トークンをXMLのタグでかこむ
   * @param specialToken 特殊トークンの文字列
   * @return XMLのタグを含む文字列
   */
  private String toXMLSpecialToken(String specialToken) {
    XMLStringBuffer tempBuffer = new XMLStringBuffer();
    String tokenTag = getSpecialTokenTag(specialToken); 

    tempBuffer.appendTag(toOpenTag(tokenTag));
    tempBuffer.appendText(specialToken);
    tempBuffer.appendTag(toCloseTag(tokenTag));
    
    return tempBuffer.toString();
  }


  private String getSpecialTokenTag(String specialToken) {
    // Only an exact "\n", "\r\n" or "\r" counts as a newline, so "\n\n" falls through and becomes
    // sp; "<!--" gives comment, "<%" gives scriptlet, and anything else, such as "\t ", gives sp.
    if (specialToken.equals("\n")|
        specialToken.equals("\r\n")| 
        specialToken.equals("\r")) {
      return WX_NL_TAG_NAME;
    } else if (specialToken.startsWith("<!--")) {
      return WX_COMMENT_TAG_NAME;
    } else if (specialToken.startsWith("<%")) {
      return WX_SCRIPTLET_TAG_NAME;
    } else {
      return WX_SP_TAG_NAME; 
    }
  }

  /**
   * 特殊トークンを文字バッファに出力する。ただし、開始位置が直前の出力済みトークンより後で
   * あることを調べる。これは特殊トークンのツリーを下っていくときに、連続して同じトークンを
   * 出力してしまう可能性があるため。特殊トークンは木の子のうちAだけのものとBだけのもの
   * があったりするが、それを教えてくれるものがなさそうなので、このような処理をする。
   */
  private Token lastSpecialToken = null; 
  
  /**
   * ノードの特殊トークンを出力する。
   * sp は連続するものを、タグの外に出さないため、テキストバッファにためる。
   */
  protected void doSpecialToken(SimpleNode node, Object data){
    // getSpecialToken is the last special token before this node's first token; the loop below
    // walks back through specialToken to the first one, then forward through next.
    Token specialToken = node.getSpecialToken();
    if(specialToken!= null){
      //継子Specialトークンがあったら一番先頭のトークンを
      // 注目する
      for(; specialToken.specialToken != null; 
                   specialToken = specialToken.specialToken);
    
      for(; specialToken != null; specialToken = specialToken.next){
        // すでに出力済みなら、二重に出力しない。
        if (lastSpecialToken != null && !lastSpecialToken.isPre(specialToken)) {
          continue;
        }
        String tokenTag = getSpecialTokenTag(specialToken.toString()); 
        // sp tokens get no tag of their own. They join textBuffer and are flushed by the next
        // appendOpenTag or appendCloseTag. isTextBuffer is left alone, so spaces on their own become sp, and spaces
        // next to text become part of that text.
        if (tokenTag.equals(WX_SP_TAG_NAME)) {
          // A null textBuffer means nothing is pending, so it is created only when the first piece
          // of text arrives.
          if (textBuffer == null) {
      textBuffer = new StringBuffer();
    }
          
          textBuffer.append(specialToken.toString());
        } else {
          // nl, comment and scriptlet tokens get their own element, and appendOpenTag first writes
          // any pending text or sp so the output keeps the source order.
          appendOpenTag(tokenTag);
          appendText(specialToken.toString());        
          appendCloseTag(tokenTag);
        }
      
        // この特殊トークンは出力済み
        lastSpecialToken = specialToken;
      }
    }
  }
  
  /**
   * 出力時、文字列内での、現在の行番号と、文字単位・バイト単位のオフセットを保持する変数
   */
  private int currentLineNum = 1;
  /**
   * These offsets count only the text written through appendText and by the flush in
   * appendOpenTag, never the tag markup. They run from the start of the file and are never reset
   * at a newline, while currentLineNum starts at 1.
   */
  private int currentCOffset = 0;
  /**
   * The byte count uses String.getBytes(), which encodes with the platform default charset and not
   * with the output encoding.
   */
  private int currentBOffset = 0;
  
  /**
   * 改行の場合は、カレント行、文字オフセット、バイトオフセット
   * の情報を属性にする
   */ 
  private String toAttribute(String tagName) { 
    // Only nl gets attributes, and they give the 1-based position of the newline itself. This
    // holds because the flush of pending text happens before this runs and the newline's own text
    // is added after. For example, after "ab" the first nl gets line="1" coffset="3" offset="3".
    if (tagName.equals(WX_NL_TAG_NAME)) {
      String returnStr = 
        " line=\"" + currentLineNum + "\"" +
        " coffset=\"" + (currentCOffset + 1) + "\"" +
        " offset=\"" + (currentBOffset + 1) + "\"";      
      // The line number rises each time an nl opening tag is built, so each newline's tag must be
      // built exactly once.
      currentLineNum++;
      
      return returnStr;
    } else {
      return "";
    }
  }

    
  /**　
    *  開始タグを作成する。特殊なタグに対応して属性も付け加える。
   */
  private String toOpenTag(String tagName){
    return "<" + tagName + " id=\"" + idFactory.getID(tagName) + "\"" + toAttribute(tagName) + ">";
  }
  
  /**　
    *  終了タグを作成する。
   */
  private String toCloseTag(String tagName){
    return "</" + tagName + ">";
  }

  /**
  * テキストと空白類はすべてバッファリングする。テキストを含めば text、
  * 空白類だけなら sp として、次の開始タグの出力時に出力する。
  *
  */
  private StringBuffer textBuffer = null;

  /**
   * This becomes true once any ASTText has joined textBuffer. Pending spaces followed by text,
   * such as "  abc", are then written as one text element, while spaces with no text are written
   * as sp.
   */
  private boolean isTextBuffer = false;

  /**
  * 開始タグを出力する。tagName が null なら、バッファに残ったテキストだけを出力する
   */
  private void appendOpenTag(String tagName){
    // テキストバッファに残っていたら、それを出力する
    if (textBuffer != null) {
      if (isTextBuffer) {
        buffer.appendTag(toOpenTag(WX_TEXT_TAG_NAME));
      } else {
        buffer.appendTag(toOpenTag(WX_SP_TAG_NAME));
      }
      String bufferedText = textBuffer.toString();
      
      // The offsets must advance before the next nl tag is built, or its coffset and offset would
      // lag behind the source.
      currentCOffset += bufferedText.length();
      currentBOffset += bufferedText.getBytes().length;
      
      buffer.appendText(bufferedText);
      if (isTextBuffer) {
        buffer.appendTag(toCloseTag(WX_TEXT_TAG_NAME));
      } else {
        buffer.appendTag(toCloseTag(WX_SP_TAG_NAME));
      }
      
      // Both fields are reset here so the next piece of pending text starts a fresh element.
      textBuffer = null;
      isTextBuffer = false;         
    }
    
    // A null tagName only writes the pending text, which is how appendCloseTag uses it.
    if (tagName != null) {
      buffer.appendTag(toOpenTag(tagName));  
    }
  }
 
  /**
   * This writes directly to the output without going through textBuffer, so each caller first
   * calls appendOpenTag to write any pending text and keep the order right.
   */
  private void appendText(String text){
    currentCOffset += text.length();
    currentBOffset += text.getBytes().length;

    buffer.appendText(text);
  }

 
 /**
  * 閉じタグを出力する
   */
  private void appendCloseTag(String tagName){
    // Text still buffered here, such as spaces at the end of the file after the last tag, is
    // written inside the element being closed; otherwise it would be lost.
    appendOpenTag(null);
    buffer.appendTag(toCloseTag(tagName));  
  }
  

  /**
   * File is opened before the document's special tokens are written, so leading whitespace and
   * comments end up inside the root element.
   */
  public Object visit(ASTdocument node, Object data){
  Object result = null;
  
  appendOpenTag(WX_FILE_TAG_NAME);
  doSpecialToken(node, data);
  result = visitChildNode(node, data);
  appendCloseTag(WX_FILE_TAG_NAME);

  return result;
  }


  /**
   * Unlike most visitors, this one writes the special tokens after its opening tag, so they fall
   * inside XMLDecl.
   */
  public Object visit(ASTXMLDecl node, Object data){
  Object result = null;
  
  appendOpenTag(WX_XMLDECL_TAG_NAME);
  doSpecialToken(node, data);
  result = visitChildNode(node, data);
  appendCloseTag(WX_XMLDECL_TAG_NAME);

  return result;
  }


  /**
   * This leaf writes its first token as a tago element and does not visit any children.
   */
  public Object visit(ASTXMLDeclS node, Object data){
  Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_TAG_OPEN_TAG_NAME);
  
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_TAG_OPEN_TAG_NAME);

  return result;
  }


  public Object visit(ASTAttribute node, Object data){
  Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_ATTRIBUTE_TAG_NAME);
  result = visitChildNode(node, data);
  appendCloseTag(WX_ATTRIBUTE_TAG_NAME);

  return result;
  }


  /**
   * Leaf visitors like this one wrap the first token's text in one element after writing the
   * node's leading special tokens, which therefore stay outside the element.
   */
  public Object visit(ASTIdentifier node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_NAME_TAG_NAME);
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_NAME_TAG_NAME);

  return result;
  }


  public Object visit(ASTEq node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_EQUAL_TAG_NAME);
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_EQUAL_TAG_NAME);
  
  return result;
  }


  public Object visit(ASTStringLiteral node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_STRING_LITERAL_TAG_NAME);
  result = visitChildNode(node, data);
  appendCloseTag(WX_STRING_LITERAL_TAG_NAME);

  return result;
  }


  public Object visit(ASTQTagc node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_TAG_CLOSE_TAG_NAME);
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_TAG_CLOSE_TAG_NAME);
  return result;
  }


  public Object visit(ASTdoctypedecl node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_DOCTYPE_DECL_TAG_NAME);
  result = visitChildNode(node, data);
  appendCloseTag(WX_DOCTYPE_DECL_TAG_NAME);

  return result;
  }


  public Object visit(ASTDocType node, Object data){
    Object result = null;

  doSpecialToken(node, data);
  appendOpenTag(WX_TAG_OPEN_TAG_NAME);
  
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_TAG_OPEN_TAG_NAME);

  return result;
  }


  public Object visit(ASTExternalID node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_EXTERNAL_ID_TAG_NAME);
  result = visitChildNode(node, data);
  appendCloseTag(WX_EXTERNAL_ID_TAG_NAME);
  
  return result;
  }


  public Object visit(ASTSystem node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_SYSTEM_TAG_NAME);
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_SYSTEM_TAG_NAME);
  
  return result;
  }


  public Object visit(ASTPublic node, Object data){
    Object result = null;

  doSpecialToken(node, data);
  appendOpenTag(WX_PUBLIC_TAG_NAME);
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_PUBLIC_TAG_NAME);
  
  return result;
  }


  public Object visit(ASTTagc node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_TAG_CLOSE_TAG_NAME);
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_TAG_CLOSE_TAG_NAME);
  
  return result;
  }


  public Object visit(ASTXMLStyleSheet node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_XML_STYLESHEET_TAG_NAME);
  result = visitChildNode(node, data);
  appendCloseTag(WX_XML_STYLESHEET_TAG_NAME);

  return result;
  }


  public Object visit(ASTSTag node, Object data){
    Object result = null;

  doSpecialToken(node, data);
  appendOpenTag(WX_STARTTAG_TAG_NAME);
  result = visitChildNode(node, data);
  appendCloseTag(WX_STARTTAG_TAG_NAME);

  return result;
  }


  /**
   * The element name here is the literal "ETag" rather than one of the tag constants.
   */
  public Object visit(ASTETag node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag("ETag");
  result = visitChildNode(node, data);
  appendCloseTag("ETag");

  return result;
  }


  public Object visit(ASTTago node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_TAG_OPEN_TAG_NAME);

  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_TAG_OPEN_TAG_NAME);
    
  return result;
  }


  public Object visit(ASTETago node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_TAG_OPEN_TAG_NAME);
  
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_TAG_OPEN_TAG_NAME);

  return result;
  }


  public Object visit(ASTETagc node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_TAG_CLOSE_TAG_NAME);
  
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_TAG_CLOSE_TAG_NAME);

  return result;
  }


  public Object visit(ASTEmptyElemTag node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_EMPTY_TAG_NAME);
  result = visitChildNode(node, data);
  appendCloseTag(WX_EMPTY_TAG_NAME);

  return result;
  }


  /**
   * No element is written here: the text is only buffered, and the next opening or closing tag
   * writes it, together with any spaces next to it, as one text element.
   */
  public Object visit(ASTText node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  if (textBuffer == null) {
      textBuffer = new StringBuffer();
  }
  textBuffer.append(node.getFirstToken().toString());
  isTextBuffer = true;

  return result;
  }
  

  public Object visit(ASTDQuote node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_DQUOTE_TAG_NAME);
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_DQUOTE_TAG_NAME);

  return result;
  }


  public Object visit(ASTSQuote node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_SQUOTE_TAG_NAME);
  appendText(node.getFirstToken().toString());
  appendCloseTag(WX_SQUOTE_TAG_NAME);

  return result;
  }

  /**
   * EndOfFile writes no element of its own, so trailing spaces left in textBuffer are written
   * inside File when File is closed.
   */
  public Object visit(ASTEndOfFile node, Object data){
    Object result = null;
  // ファイル末尾のノード。末尾の特殊トークンを出力してから子ノードをたどる。
    doSpecialToken(node, data);
  result = visitChildNode(node, data);
    return result;
  }


  
  /**
   * Each element's children are visited between its opening and closing tags, so the output nests
   * the same way as the parse tree.
   */
  public Object visit(ASTelement node, Object data){
    Object result = null;
  
  doSpecialToken(node, data);
  appendOpenTag(WX_ELEMENT_TAG_NAME);
  result = visitChildNode(node, data);
  appendCloseTag(WX_ELEMENT_TAG_NAME);

  return result;
  }
 
}
