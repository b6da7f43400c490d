/*
 * Sets up the welsabex.util.io Clojure namespace as soon as the JVM initializes this class. The
 * static block first fills the static fields through __init0, then pushes namespace and
 * class-loader bindings and calls load. load switches into the namespace, runs the loading and
 * registration functions, and gives each of the two vars its metadata and root function. load
 * reads fields that only __init0 assigns, so __init0 must run first.
 */
package welsabex.util;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the welsabex.util.io namespace when the class initializes, binding byte-array-output! and
 * byte-array-input!.
 */
public class io__init
{

 /**
  * Calling in-ns with targetNamespaceSymbol creates the namespace if needed and makes it current,
  * so it must come before the later steps.
  */
 public static void load() throws Exception {
    ((IFn)inNsVar.getRawRoot()).invoke(targetNamespaceSymbol);
    new io$loading__4910__auto__().invoke();
    // Register the namespace unless it is clojure.core itself
    if(!((Symbol)targetNamespaceSymbol).equals(coreNamespaceSymbol)){
    // runInTransaction calls the function inside a ref transaction and may retry it on conflict.
    LockingTransaction.runInTransaction(new io$fn__6419());
    }
    // The metadata goes on before the root is bound, so the var already carries its arglists,
    // file, line and column once its function is reachable.
    byteArrayOutputVar.setMeta((IPersistentMap)byteArrayOutputMeta);
    // bindRoot replaces the var's root value, and every caller that dereferences the var
    // afterwards gets this function.
    byteArrayOutputVar.bindRoot(new io$byte_array_output_BANG_());
    byteArrayInputVar.setMeta((IPersistentMap)byteArrayInputMeta);
    byteArrayInputVar.bindRoot(new io$byte_array_input_BANG_());
 }

 /**
  * Assigns every static field. Until this runs, inNsVar and the other fields that load reads are
  * null.
  */
 public static void __init0(){
   inNsVar = ((Var)RT.var("clojure.core", "in-ns"));

   targetNamespaceSymbol = (AFn)(Object)Symbol.intern(null, "welsabex.util.io");

   coreNamespaceSymbol = (AFn)(Object)Symbol.intern(null, "clojure.core");

   byteArrayOutputVar = ((Var)RT.var("welsabex.util.io", "byte-array-output!"));

   fileKeyword = ((Keyword)RT.keyword(null, "file"));

   columnKeyword = ((Keyword)RT.keyword(null, "column"));

   columnValue = 1;

   lineKeyword = ((Keyword)RT.keyword(null, "line"));

   outputLineValue = 5;

   arglistsKeyword = ((Keyword)RT.keyword(null, "arglists"));

   // Describes one arity that takes a single input-stream parameter with an InputStream type tag.
   // The metadata map below builds an equal list of its own.
   byteArrayOutputArglists = PersistentList.create(Arrays.asList(new Object[]{
    RT.vector(new Object[]{((IObj)Symbol.intern(null, "input-stream")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "InputStream")}))}) }));

   byteArrayOutputMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
    RT.vector(new Object[]{((IObj)Symbol.intern(null, "input-stream")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "InputStream")}))}) })), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 5, RT.keyword(null, "file"), "welsabex/util/io.clj"});

   byteArrayInputVar = ((Var)RT.var("welsabex.util.io", "byte-array-input!"));

   inputLineValue = 11;

   byteArrayInputArglists = PersistentList.create(Arrays.asList(new Object[]{
    RT.vector(new Object[]{((IObj)Symbol.intern(null, "input-stream")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "InputStream")}))}) }));

   byteArrayInputMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
    RT.vector(new Object[]{((IObj)Symbol.intern(null, "input-stream")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "InputStream")}))}) })), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 11, RT.keyword(null, "file"), "welsabex/util/io.clj"});
 }

  public static Var inNsVar;
  public static AFn targetNamespaceSymbol, coreNamespaceSymbol;
  public static Var byteArrayOutputVar;
  public static Keyword fileKeyword, columnKeyword;
  public static Object columnValue;
  public static Keyword lineKeyword;
  public static Object outputLineValue;
  public static Keyword arglistsKeyword;
  public static Object byteArrayOutputArglists;
  public static AFn byteArrayOutputMeta;
  public static Var byteArrayInputVar;
  public static Object inputLineValue, byteArrayInputArglists;
  public static AFn byteArrayInputMeta;

 static {
   // Util.sneakyThrow rethrows any failure, including checked exceptions, out of the static
   // initializer without wrapping it first.
   try
    {__init0();
    // The bindings pushed here are popped in the finally block even when load throws, so the
    // current thread's namespace binding is restored either way.
    Compiler.pushNSandLoader(Class.forName("welsabex.util.io__init").getClassLoader());
    try
     {load();
      }
   finally
    {Var.popThreadBindings();
     }
   }
 catch(Throwable t)
   {throw Util.sneakyThrow(t);
    }
  }}
