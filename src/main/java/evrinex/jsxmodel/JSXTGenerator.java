/*
 * Walks an EcmaScript parse tree as a visitor and flattens it into the nodes Vector of
 * intermediate meta nodes, each carrying its nesting depth and linked to its parent. Most visit
 * methods raise depth, build a meta node whose kind is either fixed per parse-node type or, for
 * operator expressions, taken from checkExprSort, register the parse node's special tokens,
 * register the meta node, visit the children and lower depth again. Registration gives IDs to
 * non-terminal nodes and identifiers. It finds each parent by scanning nodes backward for the
 * latest entry exactly one level shallower, so a parent must be registered before its children.
 * Special tokens are kept in both nodes and specials, and a token whose position is already in
 * specials is skipped.
 */
package evrinex.jsxmodel;

import java.util.Vector;

import evrinex.parser.js.ASTAllocationExpression;
import evrinex.parser.js.ASTAndExpressionSequence;
import evrinex.parser.js.ASTAnonymousFunction;
import evrinex.parser.js.ASTArgument;
import evrinex.parser.js.ASTArgumentList;
import evrinex.parser.js.ASTArrayLiteral;
import evrinex.parser.js.ASTAssignmentExpression;
import evrinex.parser.js.ASTBinaryExpressionSequence;
import evrinex.parser.js.ASTBlock;
import evrinex.parser.js.ASTBreakStatement;
import evrinex.parser.js.ASTCompositeReference;
import evrinex.parser.js.ASTConditionalExpression;
import evrinex.parser.js.ASTContinueStatement;
import evrinex.parser.js.ASTDoWhileStatement;
import evrinex.parser.js.ASTEmptyExpression;
import evrinex.parser.js.ASTEmptyStatement;
import evrinex.parser.js.ASTEndOfFile;
import evrinex.parser.js.ASTExpressionStatement;
import evrinex.parser.js.ASTForInStatement;
import evrinex.parser.js.ASTForStatement;
import evrinex.parser.js.ASTForVarInStatement;
import evrinex.parser.js.ASTForVarStatement;
import evrinex.parser.js.ASTFormalParameterList;
import evrinex.parser.js.ASTFunctionDeclaration;
import evrinex.parser.js.ASTIdentifier;
import evrinex.parser.js.ASTIfStatement;
import evrinex.parser.js.ASTInitializer;
import evrinex.parser.js.ASTKeyWord;
import evrinex.parser.js.ASTLabelledStatement;
import evrinex.parser.js.ASTLiteral;
import evrinex.parser.js.ASTLiteralExpression;
import evrinex.parser.js.ASTObjectLiteral;
import evrinex.parser.js.ASTOperator;
import evrinex.parser.js.ASTOrExpressionSequence;
import evrinex.parser.js.ASTParameter;
import evrinex.parser.js.ASTPostfixExpression;
import evrinex.parser.js.ASTProgram;
import evrinex.parser.js.ASTPropertyIdentifierReference;
import evrinex.parser.js.ASTPropertyValueReference;
import evrinex.parser.js.ASTReturnStatement;
import evrinex.parser.js.ASTStatement;
import evrinex.parser.js.ASTSwitchStatement;
import evrinex.parser.js.ASTThisReference;
import evrinex.parser.js.ASTThrowStatement;
import evrinex.parser.js.ASTTryStatement;
import evrinex.parser.js.ASTUnaryExpression;
import evrinex.parser.js.ASTVariableStatement;
import evrinex.parser.js.ASTWhileStatement;
import evrinex.parser.js.ASTWithStatement;
import evrinex.parser.js.EcmaScriptConstants;
import evrinex.parser.js.EcmaScriptVisitor;
import evrinex.parser.js.SimpleNode;

/**
 * 中間ツリーの生成を行う。
 * 本来ならJSXTMetaNodeのサブクラスに対応して、サブクラスごとのVisitorクラスとすべきだが
 * 煩わしさの観点から本顕では1つの抽象構文木 →(変換)→ 中間ツリー変換クラスで済ませる。
 *   → 中間ツリーの中間ツリー の設計をするにあたり、再検討が必要？？
 */

public class JSXTGenerator implements EcmaScriptVisitor{

  //生成した中間ツリーの各要素を格納
  public Vector nodes = new Vector();
  //特殊トークンを格納
  public Vector specials = new Vector();

  //ノード(要素)IDのジェネレータ
  private IDFactory idf = new IDFactory();

  //  visitor作動用
  //　深度を把握。通過する度に+1、抜けるときに-1する
  private int depth = 0;

  /*--------------------------------------------
    構築時のアルゴリズム
  --------------------------------------------*/
  //　要素を登録する時に（元論理?・概要設計で言うとこの）IDを設定する
  public void registNode(JSXTMetaNode node){
    // 終端の要素の場合IDはそのノードの字面上の値になるので、IDの生成とセットは行わない
    // テーブルを使わないIDの割り振りをしているので、ダブってしまう
    if( !node.isTerminalNode || node.isIdent ){
      // Identifiers are terminal, because the JSXTIdentifier constructor sets isTerminalNode, so
      // they get a fresh ID here only through the isIdent flag that the identifier visitor sets;
      // other terminal nodes get no ID from this method.
      node.setID(idf.createID());
    }
    // Appending before linking keeps nodes in registration order; the backward walk in
    // setNodeRelation first lands on this same node, whose depth is never dp-1, and so moves past
    // it.
    nodes.add(node);
    // 親子関係をセットする。
    setNodeRelation(node);
  }

  // 指定したノードの特殊トークンをセットする。
  // 指定したノードの子の特殊トークンが対象となる。＝＞指定したノードの特殊トークンはセットされない
  public void registSpecialToken(SimpleNode n){
    Vector d = n.checkSpecialToken();
    // Vectorから一つずつ
    for(int i=0;i<d.size();i++){
      // Every element must be a JSXTMetaNode or the cast fails. Each token that survives the
      // duplicate check is offset by the visitor depth, appended to both nodes and specials and
      // then linked, the same order registNode uses. Because the visit methods call this before
      // registNode, these tokens sit in nodes just ahead of their node's meta node.
      JSXTMetaNode special = ( JSXTMetaNode )d.elementAt(i);
      // thisの前（スペース）がパースされたりする為、重複チェックの必要あり
      if(!duplicationCheck(special)){
        // 特殊トークンの深さは指定されたノードと同じで良いのに、はみ出しちゃった為高さ補正
        special.depth += depth;
        // 特殊トークンをセット
        nodes.add(special);
        // 特殊トークンの専用領域にも格納
        specials.add(special);
        // 親子関係をセットする。
        setNodeRelation(special);
      }
    }
  }

  // 特殊トークンを格納する前に重複チェック要るの？
  // たぶん要らないと思う。getSpecialTokens()がおかしなことになっているんだね、きっと
  public boolean duplicationCheck(JSXTMetaNode special){
    boolean result = false;
    // A linear scan over every stored special with no early exit, so each check costs the full
    // size of specials and registering many tokens grows quadratically.
    for(int i=0;i<specials.size();i++){
      // もし同じであれば出力ファイルに無駄改行とか入るので、result = true
      // 第二引数をrun() でやるように指定してpositionを合わせているっぽいです
      if(( (JSXTMetaNode) specials.elementAt(i))
                    .getPosition().equals(special.getPosition())){
        result = true;
      }
    }
    // True when any stored special has a position equal, by equals, to the candidate's; with
    // specials empty the result is false.
    return result;
  }

  //  直前に登録したノードから親ノードを遡る
  public void setNodeRelation(JSXTMetaNode node){
    // 生成するものから考えるに、nodesのサイズは、番号1〜
    // Visitorパターンの仕様により、上っ面の構造を記述しなければならないため
    JSXTMetaNode pn;
    // dp is the depth the node was created with, or for a special token the depth after the
    // offset; the parent is the latest earlier entry whose depth is exactly dp-1.
    int dp = node.depth;
    int i = nodes.size();
    // 1個下の深さ（dp-1）が該当しないうちはループ
    // 1個下の深さがノードの深さ（node.depth）のとき＝親ノードがお目当て
    pn = node;
    // The guard tests the visitor depth, not the node's own, and at depth 1, where the program
    // node is registered, no parent is searched, so the root has none. Trace: nodes holds only
    // program(1); a statement node at depth 2 is appended, the walk steps to index 1 (the
    // statement itself, depth 2), then index 0 (program, depth 1) and stops, so program gets the
    // statement as its child.
    if( this.depth > 1 ){
      // i has no lower bound here, so an entry at depth dp-1 must already be in nodes; registering
      // a parent before visiting its children is what provides it.
      while( dp-1 != pn.depth ){
        // Taking the latest match finds the enclosing node rather than an earlier sibling's: with
        // program(1), stmt A(2), ident(3), stmt B(2) in nodes, B's walk skips B, ident and A and
        // stops at program.
        pn = (JSXTMetaNode)nodes.elementAt(--i);
      }
      pn.addChild(node);
    }
  }

  /*--------------------------------------------
    visitor部分
  --------------------------------------------*/
  public Object visit(SimpleNode node, Object data){
    // Reached for nodes visited as a plain SimpleNode: no depth change and no meta node, so their
    // children are linked as if they sat directly under the nearest registered ancestor.
    return( node.childrenAccept(this, data) );
  }
  public Object visit(ASTProgram node, Object data){
    // The program visit starts the depth count, so on a fresh generator the program node gets
    // depth 1 and, through the guard in setNodeRelation, no parent; no special tokens are
    // registered for it.
    depth++;
    JSXTProgram mn = new JSXTProgram(depth, node.getFirstToken(), node.getLastToken());
    registNode(mn);
    // Children are visited only after the node is registered, which the backward parent search
    // needs; every visit method below keeps this order.
    Object result = node.childrenAccept(this, data);
    // Restoring depth after the children gives the next sibling the same depth as this node.
    depth--;
    return result;
  }
  public Object visit(ASTEndOfFile node, Object data){
    depth++;
    // End of file produces no meta node; only its special tokens are registered, offset by the
    // raised depth and linked by the usual backward walk.
    registSpecialToken(node);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTFunctionDeclaration node, Object data){
    depth++;
    // The last argument is NAMED for a declared function and ANONYMOUS for an anonymous one. That
    // is the only difference from the anonymous-function visitor.
    JSXTFunctionDeclaration mn = new JSXTFunctionDeclaration(depth, 
                                                             node.getFirstToken(), 
                                                             node.getLastToken(), JSXTFunctionDeclaration.NAMED);

    // Special tokens go in before the function's own meta node, so they occupy earlier slots in
    // nodes and their parent is whatever the backward walk finds before this function's node
    // exists.
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTAnonymousFunction node, Object data){
    depth++;
    JSXTFunctionDeclaration mn = new JSXTFunctionDeclaration(depth, 
                                                             node.getFirstToken(),
                                                             node.getLastToken(), JSXTFunctionDeclaration.ANONYMOUS);
    
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTFormalParameterList node, Object data){
    // ASTFormalParameterListはASTParameaterのネストリストであり、生成要素なし
    Object result = node.childrenAccept(this, data);
    return result;
  }
  public Object visit(ASTParameter node, Object data){
    depth++;
    JSXTFormalParameter mn = new JSXTFormalParameter(depth, 
                                                     node.getFirstToken(), 
                                                     node.getLastToken());
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  /**
   * No depth change and no meta node: the contained statement's visit raises depth itself, so its
   * meta node lands at the level this wrapper would have taken.
   */
  public Object visit(ASTStatement node, Object data){
    // 定型的な１文の集合だが意味を持っていない。子供をそのまま使う
    // ソースファイルがJavaScriptとして正しい場合、必ず子供のどれかはJava文に該当するので、
    // 文が必要な場合（例「{」＠ブロックの波括弧が省略されたとき）は文（たとえば空文）を補間する必要ない
    return node.childrenAccept(this,data);
  }
  public Object visit(ASTVariableStatement node, Object data){
    depth++;
    JSXTVariableDeclaration mn = new JSXTVariableDeclaration(depth,
                                                             node.getFirstToken(),
                                                             node.getLastToken());
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  /*
   * ここから「文」のノード生成 *** 注意：まだ未チェックの部分あり
   * visitor生成メソッドに共通
   * 1.深さをインクリメント
   * 2.ノード生成
   * 3.このノードの特殊トークンを登録
   * 4.このノードを登録
   * 5.このノードの子供でループ
   * 6.深さをデクリメント
   */
  public Object visit(ASTIfStatement node, Object data){
    // Raising depth before the constructor is what makes the meta node's depth equal to its
    // nesting level; every statement visit below shares this pattern and differs only in the
    // JSXTStatement code.
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.IF);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTDoWhileStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.DOWHILE);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTWhileStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.WHILE);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTForStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.FOR);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  /**
   * A for-in gets the same FOR code as a plain for, and so do the two var forms below; the code
   * alone does not tell the four apart.
   */
  public Object visit(ASTForInStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.FOR);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTForVarStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.FOR);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTForVarInStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.FOR);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTContinueStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.CONTINUE);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTBreakStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.BREAK);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTReturnStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.RETURN);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTWithStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.WITH);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTSwitchStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.SWITCH);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTLabelledStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.LABELLED);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTThrowStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.THROW);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTTryStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.TRY);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTEmptyStatement node, Object data){
    // An empty statement still yields a meta node, coded EMPTY, with its special tokens
    // registered.
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.EMPTY);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTExpressionStatement node, Object data){
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.EXPRESSION);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTBlock node, Object data){
    // A block gets a BLOCK node, so the statements visited inside it are created one level deeper
    // and attach to it.
    depth++;
    JSXTStatement mn = new JSXTStatement(depth, 
                                         node.getFirstToken(), 
                                         node.getLastToken(),
                                         JSXTStatement.BLOCK);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  /*
   * ここから「式」のノード生成 *** 注意：未チェック
   * 登録の仕方等、問題あり
   * サブクラス化は必要か不明
   * visitor生成メソッドに共通
   * 1.深さをインクリメント
   * 2.ノード生成
   * 3.このノードの特殊トークンを登録
   * 4.このノードを登録
   * 5.このノードの子供でループ
   * 6.深さをデクリメント
   */
  public Object visit(ASTAllocationExpression node, Object data){
    // Expression visits follow the statement pattern with a JSXTExpression kind code; allocation
    // uses the fixed ALLOCATION code.
    depth++;
    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.ALLOCATION);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTPostfixExpression node, Object data){
    depth++;
    // The -1 start is overwritten by checkExprSort before the node is built.
    int ot = -1;
    // The first token of child 1 is read with the infix table, so INCR there gives POST_INC and
    // DECR gives POST_DEC; jjtGetChild(1) needs the node to have at least two children.
    SimpleNode tmp = (SimpleNode)node.jjtGetChild(1);
    ot = checkExprSort(tmp,false);

    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           ot);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTUnaryExpression node, Object data){
    depth++;
    int ot = -1;
    // A unary expression reads its operator from child 0 with the prefix table, and an unlisted
    // kind gives NOT_SORTED.
    SimpleNode tmp = (SimpleNode)node.jjtGetChild(0);
    ot = checkExprSort(tmp,true);

    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           ot);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTBinaryExpressionSequence node, Object data){
    depth++;
    int ot = -1;
    // The first token of child 1 picks the code, so a STAR there gives MUL and an unlisted kind
    // gives PAREN; later children are not examined.
    SimpleNode tmp = (SimpleNode)node.jjtGetChild(1);
    ot = checkExprSort(tmp,false);

    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           ot);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTOrExpressionSequence node, Object data){
    depth++;

    // Fixed code LOGICAL_OR, with no operator lookup for this sequence.
    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.LOGICAL_OR);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTAndExpressionSequence node, Object data){
    depth++;

    // Like the or sequence, the and sequence uses a fixed code, LOGICAL_AND, without calling
    // checkExprSort.
    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.LOGICAL_AND);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTConditionalExpression node, Object data){
    depth++;
    int ot = -1;
    // For a conditional expression the token at child 1 is looked up in the infix table, and an
    // unlisted kind gives PAREN.
    SimpleNode tmp = (SimpleNode)node.jjtGetChild(1);
    // A HOOK token there gives SELECTION.
    ot = checkExprSort(tmp,false);

    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           ot);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }  
  public Object visit(ASTAssignmentExpression node, Object data){
    depth++;
    int ot = -1;
    // The assignment operator is taken from child 1, and an unlisted kind gives PAREN.
    SimpleNode tmp = (SimpleNode)node.jjtGetChild(1);
    // For example a PLUSASSIGN token gives ASSIGN_ADD and a plain ASSIGN gives ASSIGN.
    ot = checkExprSort(tmp,false);

    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           ot);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTLiteralExpression node, Object data){
    depth++;
    // A literal expression gets LITERAL, and its children are visited one level deeper.
    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.LITERAL);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTEmptyExpression node, Object data){
    depth++;
    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.EMPTY);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  /**
   * With no depth change, whatever the elements of the array literal register is created one level
   * below the nearest registered ancestor and linked straight to it.
   */
  public Object visit(ASTArrayLiteral node, Object data){
    // 中間ツリーの要素としては生成しない
    // ⇔中間ツリーの要素として生成する（この場合は要確認）
    //     また、このクラスはASTPrimaryExpressionのサブクラスだが、定型の対象外とする。
    //     すなわち、子供の要素のどれか一つだけ生成されることがないとは言えないので、
    //     メタノードの生成は行わない。
    Object result = node.childrenAccept(this,data);
    return result;
  }
  public Object visit(ASTObjectLiteral node, Object data){
    // 中間ツリーの要素としては生成しない
    // ⇔中間ツリーの要素として生成する（この場合は要確認）
    //     また、このクラスはASTPrimaryExpressionのサブクラスだが、定型の対象外とする。
    //     すなわち、子供の要素のどれか一つだけ生成されることがないとは言えないので、
    //     メタノードの生成は行わない。
    Object result = node.childrenAccept(this,data);
    return result;
  }
  public Object visit(ASTThisReference node, Object data){
    depth++;
    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.THIS);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this,data);
    depth--;
    return result;
  } 

  public Object visit(ASTInitializer node, Object data){
    depth++;

    // ASSIGN is the same code checkExprSort gives the ASSIGN token.
    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.ASSIGN);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this,data);
    depth--;
    return result;
  }

  public Object visit(ASTCompositeReference node, Object data){
    depth++;

    // This overload of the JSXTExpression constructor takes a boolean instead of a kind code, and
    // true is passed.
    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           true);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  } 
  public Object visit(ASTPropertyIdentifierReference node, Object data){
    depth++;

    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.VAR_REF);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTPropertyValueReference node, Object data){
    depth++;

    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.ARRAY_ACCESS);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }

  public Object visit(ASTArgument node, Object data){
    depth++;

    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.ARGUMENT);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }

  public Object visit(ASTArgumentList node, Object data){
    depth++;

    // An argument list is coded FUN_CALL, and each ASTArgument visited under it becomes an
    // ARGUMENT node one level deeper.
    JSXTExpression mn = new JSXTExpression(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken(),
                                           JSXTExpression.FUN_CALL);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }

  public Object visit(ASTLiteral node, Object data){
    depth++;
    // The literal's type comes from ASTLiteral.getType as a string and is handed to JSXTLiteral.
    String ot = node.getType();

    JSXTLiteral mn = new JSXTLiteral(depth, 
                                     node.getFirstToken(), 
                                     node.getLastToken(),
                                     ot);
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }

  public Object visit(ASTIdentifier node, Object data){
    depth++;

    JSXTIdentifier mn = new JSXTIdentifier(depth, 
                                           node.getFirstToken(), 
                                           node.getLastToken());
    // Set before registNode: JSXTIdentifier marks itself terminal, so without this flag registNode
    // would give it no ID.
    mn.isIdent = true;
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;

    return result;
  }
  public Object visit(ASTOperator node, Object data){
    depth++;

    // Operator and keyword nodes follow the same sequence; whether registNode gives them an ID
    // depends on the terminal and isIdent flags their constructors leave.
    JSXTOperator mn = new JSXTOperator(depth, 
                                       node.getFirstToken(), 
                                       node.getLastToken());
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  public Object visit(ASTKeyWord node, Object data){
    depth++;

    JSXTKeyWord mn = new JSXTKeyWord(depth, 
                                     node.getFirstToken(), 
                                     node.getLastToken());
    registSpecialToken(node);
    registNode(mn);
    Object result = node.childrenAccept(this, data);
    depth--;
    return result;
  }
  // 演算子トークンの種類から式の種類を判定する
  private int checkExprSort(SimpleNode node,boolean prefix){

    // This stays NOT_SORTED and is returned as the expression code when the prefix table has no
    // match.
    int result = JSXTExpression.NOT_SORTED;

    // prefix picks the table. false is for infix and postfix operators, where an unlisted kind
    // gives PAREN. true is for prefix operators, where an unlisted kind leaves NOT_SORTED. INCR,
    // DECR, PLUS and MINUS are in both tables with different codes, so INCR gives POST_INC as
    // infix but PRE_INC as prefix. Only the first token of node is examined.
    if (!prefix){
      switch (node.getFirstToken().kind) {
      case EcmaScriptConstants.ASSIGN:
        result = JSXTExpression.ASSIGN;
        break;
      case EcmaScriptConstants.GT:
        result = JSXTExpression.COND_GT;
        break;
      case EcmaScriptConstants.LT:
        result = JSXTExpression.COND_LT;
        break;
      case EcmaScriptConstants.HOOK:
        result = JSXTExpression.SELECTION;
        break;
      case EcmaScriptConstants.EQ:
        result = JSXTExpression.COND_EQ;
        break;
      case EcmaScriptConstants.LE:
        result = JSXTExpression.COND_LE;
        break;
      case EcmaScriptConstants.GE:
        result = JSXTExpression.COND_GE;
        break;
      case EcmaScriptConstants.NE:
        result = JSXTExpression.COND_NE;
        break;
      case EcmaScriptConstants.INCR:
        result = JSXTExpression.POST_INC;
        break;
      case EcmaScriptConstants.DECR:
        result = JSXTExpression.POST_DEC;
        break;
      case EcmaScriptConstants.PLUS:
        result = JSXTExpression.ADD;
        break;
      case EcmaScriptConstants.MINUS:
        result = JSXTExpression.SUB;
        break;
      case EcmaScriptConstants.STAR:
        result = JSXTExpression.MUL;
        break;
      case EcmaScriptConstants.SLASH:
        result = JSXTExpression.DIV;
        break;
      case EcmaScriptConstants.BIT_AND:
        result = JSXTExpression.AND;
        break;
      case EcmaScriptConstants.BIT_OR:
        result = JSXTExpression.OR;
        break;
      case EcmaScriptConstants.XOR:
        result = JSXTExpression.XOR;
        break;
      case EcmaScriptConstants.REM:
        result = JSXTExpression.MOD;
        break;
      case EcmaScriptConstants.LSHIFT:
        result = JSXTExpression.SHL;
        break;
      case EcmaScriptConstants.RSIGNEDSHIFT:
        result = JSXTExpression.SHR;
        break;
      case EcmaScriptConstants.RUNSIGNEDSHIFT:
        result = JSXTExpression.SHRZ;
        break;
      case EcmaScriptConstants.PLUSASSIGN:
        result = JSXTExpression.ASSIGN_ADD;
        break;
      case EcmaScriptConstants.MINUSASSIGN:
        result = JSXTExpression.ASSIGN_SUB;
        break;
      case EcmaScriptConstants.STARASSIGN:
        result = JSXTExpression.ASSIGN_MUL;
        break;
      case EcmaScriptConstants.SLASHASSIGN:
        result = JSXTExpression.ASSIGN_DIV;
        break;
      case EcmaScriptConstants.ANDASSIGN:
        result = JSXTExpression.ASSIGN_AND;
        break;
      case EcmaScriptConstants.ORASSIGN:
        result = JSXTExpression.ASSIGN_OR;
        break;
      case EcmaScriptConstants.XORASSIGN:
        result = JSXTExpression.ASSIGN_XOR;
        break;
      case EcmaScriptConstants.REMASSIGN:
        result = JSXTExpression.ASSIGN_MOD;
        break;
      case EcmaScriptConstants.LSHIFTASSIGN:
        result = JSXTExpression.ASSIGN_SHL;
        break;
      case EcmaScriptConstants.RSIGNEDSHIFTASSIGN:
        result = JSXTExpression.ASSIGN_SHR;
        break;
      case EcmaScriptConstants.RUNSIGNEDSHIFTASSIGN:
        result = JSXTExpression.ASSIGN_SHRZ;
        break;
      case EcmaScriptConstants.STRICT_EQ:
        result = JSXTExpression.COND_SEQ;
        break;
      case EcmaScriptConstants.STRICT_NE:
        result = JSXTExpression.COND_NSEQ;
        break;
      default:
        result = JSXTExpression.PAREN;
        break;
      }
    }else{
      // In the prefix table BANG gives LOGICAL_NOT and TILDE gives NOT, while PLUS and MINUS give
      // the unary PLUS and MINUS codes rather than ADD and SUB.
      switch (node.getFirstToken().kind) {
      case EcmaScriptConstants.DELETE:
        result = JSXTExpression.DELETE;
        break;
      case EcmaScriptConstants.TYPEOF:
        result = JSXTExpression.TYPEOF;
        break;
      case EcmaScriptConstants.VOID:
        result = JSXTExpression.VOID;
        break;
      case EcmaScriptConstants.BANG:
        result = JSXTExpression.LOGICAL_NOT;
        break;
      case EcmaScriptConstants.TILDE:
        result = JSXTExpression.NOT;
        break;
      case EcmaScriptConstants.INCR:
        result = JSXTExpression.PRE_INC;
        break;
      case EcmaScriptConstants.DECR:
        result = JSXTExpression.PRE_DEC;
        break;
      case EcmaScriptConstants.PLUS:
        result = JSXTExpression.PLUS;
        break;
      case EcmaScriptConstants.MINUS:
        result = JSXTExpression.MINUS;
        break;
      default:
        break;
      }
    }
    // Callers build the meta node with this code directly, so PAREN or NOT_SORTED reaches the tree
    // as the expression kind when no entry matches.
    return result;
  }
}
