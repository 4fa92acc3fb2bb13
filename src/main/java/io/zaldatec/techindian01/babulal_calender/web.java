/*
 * Defines one App Inventor screen, known to the runtime as the symbol web. It shows a header with
 * a clickable back label and a title, a card holding a caption and today's date, and a web viewer
 * whose HomeUrl depends on the start value passed to the screen. run(CallContext) describes the
 * screen: in REPL mode it creates components and sets properties at once, otherwise it queues
 * events, components and property thunks on list fields of this instance. $define then replays
 * those queues in a fixed order. Runtime events reach the handlers through dispatchEvent and
 * dispatchGenericEvent, which find procedures bound by symbol in the form environment.
 */
package io.zaldatec.techindian01.babulal_calender;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Screenshot;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import gnu.mapping.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;

/**
 * Extends Form and implements Runnable; run() is the Runnable entry that evaluates the screen
 * body, and the fields below are shared between the static property setters, the instance event
 * handlers and $define.
 */
public class web extends Form implements Runnable {
   /**
    * Handles for the zero-argument property setters. They are static but assigned in the
    * constructor, so they are null until the first instance is built, and each later construction
    * replaces them.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod screenPropsThunk = null;
   static ModuleMethod horizontalArrangement2Thunk = null;
   static ModuleMethod horizontalArrangement2DeferredThunk = null;
   static ModuleMethod backLabelThunk = null;
   static ModuleMethod backLabelDeferredThunk = null;
   static ModuleMethod label3Thunk = null;
   static ModuleMethod label3DeferredThunk = null;
   static ModuleMethod verticalArrangement1Thunk = null;
   static ModuleMethod verticalArrangement1DeferredThunk = null;
   static ModuleMethod horizontalArrangement1Thunk = null;
   static ModuleMethod horizontalArrangement1DeferredThunk = null;
   static ModuleMethod label1Thunk = null;
   static ModuleMethod label1DeferredThunk = null;
   static ModuleMethod dateLabelThunk = null;
   static ModuleMethod dateLabelDeferredThunk = null;
   /**
    * Set to this instance by $define only after run() has finished; run(CallContext) resets it to
    * null first.
    */
   public static web web;
   /**
    * Each symbol is interned through readResolve in the static initializer, so it is the same
    * symbol the runtime gets for that name.
    */
   static final SimpleSymbol ANY_TYPE;
   static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
   static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYMBOL;
   static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
   static final SimpleSymbol SEND_ERROR_SYMBOL;
   static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
   static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
   static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
   static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
   static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
   static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
   static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
   static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
   static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
   static final SimpleSymbol GET_SIMPLE_NAME_SYMBOL;
   /**
    * Fully qualified component class names kept as Kawa strings. $define passes a plain type to
    * Invoke.make to construct the component, and the _REPL twins go to addComponentWithinRepl.
    */
   static final FString SCREENSHOT1_TYPE;
   static final FString SCREENSHOT1_TYPE_REPL;
   static final FString CLOCK1_TYPE;
   static final FString CLOCK1_TYPE_REPL;
   static final FString WEB_VIEWER1_TYPE;
   static final FString WEB_VIEWER1_TYPE_REPL;
   static final FString DATE_LABEL_TYPE;
   static final FString DATE_LABEL_TYPE_REPL;
   static final FString LABEL1_TYPE;
   static final IntNum LABEL1_TEXT_COLOR;
   static final SimpleSymbol LABEL1_NAME;
   static final FString LABEL1_TYPE_REPL;
   static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
   static final SimpleSymbol IS_CARD_PROP;
   static final IntNum HA1_BACKGROUND_COLOR;
   static final IntNum ALIGN_HORIZONTAL_VALUE;
   static final SimpleSymbol ALIGN_HORIZONTAL_PROP;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_NAME;
   static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
   static final FString VERTICAL_ARRANGEMENT1_TYPE;
   static final IntNum VA1_BACKGROUND_COLOR;
   static final SimpleSymbol VERTICAL_ARRANGEMENT1_NAME;
   static final FString VERTICAL_ARRANGEMENT1_TYPE_REPL;
   static final FString LABEL3_TYPE;
   static final IntNum LABEL3_TEXT_COLOR;
   static final IntNum LABEL3_FONT_SIZE;
   static final SimpleSymbol LABEL3_NAME;
   static final FString LABEL3_TYPE_REPL;
   static final SimpleSymbol CLICK_EVENT;
   static final SimpleSymbol BACK_LABEL_CLICK_SYMBOL;
   static final FString BACK_LABEL_TYPE;
   static final IntNum BACK_LABEL_WIDTH;
   static final IntNum BACK_LABEL_TEXT_COLOR;
   static final SimpleSymbol TEXT_COLOR_PROP;
   static final IntNum TEXT_ALIGNMENT_VALUE;
   static final SimpleSymbol TEXT_ALIGNMENT_PROP;
   static final IntNum FONT_TYPEFACE_VALUE;
   static final SimpleSymbol FONT_TYPEFACE_PROP;
   static final IntNum FONT_SIZE_VALUE;
   static final SimpleSymbol FONT_SIZE_PROP;
   static final SimpleSymbol FONT_BOLD_PROP;
   static final SimpleSymbol CLICKABLE_PROP;
   static final SimpleSymbol BACK_LABEL_NAME;
   static final FString BACK_LABEL_TYPE_REPL;
   static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
   static final IntNum FILL_PARENT_VALUE;
   static final SimpleSymbol WIDTH_PROP;
   static final IntNum HEIGHT_VALUE;
   static final SimpleSymbol HEIGHT_PROP;
   static final IntNum HA2_BACKGROUND_COLOR;
   static final SimpleSymbol BACKGROUND_COLOR_PROP;
   static final IntNum ALIGN_VERTICAL_VALUE;
   static final SimpleSymbol ALIGN_VERTICAL_PROP;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT2_NAME;
   static final FString HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
   static final SimpleSymbol INITIALIZE_EVENT;
   static final SimpleSymbol WEB_INITIALIZE_SYMBOL;
   /**
    * Each SRC_LOC list holds the type symbol any twice and serves as the argument types of one =
    * comparison in web$Initialize; the positions tie it to a place in the source file named in the
    * static initializer.
    */
   static final PairWithPosition SRC_LOC_12;
   static final PairWithPosition SRC_LOC_11;
   static final PairWithPosition SRC_LOC_10;
   static final PairWithPosition SRC_LOC_9;
   static final PairWithPosition SRC_LOC_8;
   static final PairWithPosition SRC_LOC_7;
   static final PairWithPosition SRC_LOC_6;
   static final PairWithPosition SRC_LOC_5;
   static final PairWithPosition SRC_LOC_4;
   static final PairWithPosition SRC_LOC_3;
   static final PairWithPosition SRC_LOC_2;
   static final SimpleSymbol HOME_URL_PROP;
   static final SimpleSymbol WEB_VIEWER1_NAME;
   static final PairWithPosition SRC_LOC_1;
   static final SimpleSymbol TEXT_TYPE;
   /**
    * Argument types for Clock1.FormatDate: an InstantInTime followed by text.
    */
   static final PairWithPosition NOW_ARGUMENTS;
   static final SimpleSymbol NOW_METHOD;
   static final SimpleSymbol FORMAT_DATE_METHOD;
   static final SimpleSymbol CLOCK1_NAME;
   static final SimpleSymbol TEXT_PROP;
   static final SimpleSymbol DATE_LABEL_NAME;
   static final SimpleSymbol ALLOW_SCREENSHOTS_PROP;
   static final SimpleSymbol SCREENSHOT1_NAME;
   static final SimpleSymbol BACK_PRESSED_EVENT;
   static final SimpleSymbol WEB_BACK_PRESSED_SYMBOL;
   static final SimpleSymbol TITLE_VISIBLE_PROP;
   static final SimpleSymbol TITLE_PROP;
   static final SimpleSymbol SPLASH_ENABLED_PROP;
   static final SimpleSymbol SHOW_OPTIONS_MENU_PROP;
   static final SimpleSymbol BOOLEAN_TYPE;
   static final SimpleSymbol SHOW_LISTS_AS_JSON_PROP;
   static final SimpleSymbol RECEIVE_SHARED_TEXT_PROP;
   static final IntNum PRIMARY_COLOR_DARK_VALUE;
   static final SimpleSymbol PRIMARY_COLOR_DARK_PROP;
   static final IntNum PRIMARY_COLOR_VALUE;
   static final SimpleSymbol PRIMARY_COLOR_PROP;
   static final SimpleSymbol NUMBER_TYPE;
   static final IntNum MIN_SDK_VALUE;
   static final SimpleSymbol MIN_SDK_PROP;
   static final SimpleSymbol APP_NAME_PROP;
   static final SimpleSymbol APP_ID_PROP;
   static final SimpleSymbol NULL_VALUE_SYMBOL;
   static final SimpleSymbol GET_MESSAGE_SYMBOL;
   static final SimpleSymbol FORM_SYMBOL;
   /**
    * Component fields are filled by name through SlotSet.setField in $define, so each field name
    * must match its component symbol exactly, as Back_Label does; renaming one side alone breaks
    * creation.
    */
   public Boolean $Stdebug$Mnform$St;
   public Label Back_Label;
   public Clock Clock1;
   public HorizontalArrangement Horizontal_Arrangement1;
   public HorizontalArrangement Horizontal_Arrangement2;
   public Label Label1;
   public Label Label3;
   public Screenshot Screenshot1;
   public VerticalArrangement Vertical_Arrangement1;
   public WebViewer Web_Viewer1;
   /**
    * Work queued for $define. Each add method conses onto the front, so these lists hold the
    * newest entry first until $define reverses them.
    */
   public LList components$Mnto$Mncreate;
   public Label date_label;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to the form itself, its components and its event handlers; the global
    * environment beside it holds global variables such as the null value.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Procedure handles for the members of this class, each bound to the web$frame with its own
    * index in the constructor so the runtime can call them as Scheme procedures.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod web$BackPressed;
   public final ModuleMethod web$Initialize;
   public final ModuleMethod Back_Label$Click;

   static {
      // Builds the constants once per class load; any failure is rethrown unchecked by rethrow, so
      // class initialization fails instead of leaving null constants behind.
      try {
         // Source file name attached to every position-tagged list built below.
         String yailFile = "/tmp/1668288036371_0.7124100305101015-0/youngandroidproject/../src/io/zaldatec/exampledev/example_calender/web.yail";
         ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
         LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         DISPATCH_GENERIC_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
         DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         GET_SIMPLE_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
         SCREENSHOT1_TYPE = new FString("com.google.appinventor.components.runtime.Screenshot");
         SCREENSHOT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Screenshot");
         CLOCK1_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
         CLOCK1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
         WEB_VIEWER1_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
         WEB_VIEWER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
         DATE_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         DATE_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         LABEL1_TEXT_COLOR = IntNum.make(new int[]{-17225432, 0});
         LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
         LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         IS_CARD_PROP = (SimpleSymbol) new SimpleSymbol("isCard").readResolve();
         // IntNum words are read low word first: the 0 high word makes the value the unsigned
         // reading of the low word, so {-1, 0} is 4294967295 rather than -1.
         HA1_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
         ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
         ALIGN_HORIZONTAL_PROP = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
         HORIZONTAL_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
         HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         VERTICAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         VA1_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
         VERTICAL_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
         VERTICAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         LABEL3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         LABEL3_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
         LABEL3_FONT_SIZE = IntNum.make(22);
         LABEL3_NAME = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
         LABEL3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLICK_EVENT = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         BACK_LABEL_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Back_Label$Click").readResolve();
         BACK_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         BACK_LABEL_WIDTH = IntNum.make(-1015);
         BACK_LABEL_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
         TEXT_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
         TEXT_ALIGNMENT_VALUE = IntNum.make(1);
         TEXT_ALIGNMENT_PROP = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
         FONT_TYPEFACE_VALUE = IntNum.make(7);
         FONT_TYPEFACE_PROP = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
         FONT_SIZE_VALUE = IntNum.make(33);
         FONT_SIZE_PROP = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
         FONT_BOLD_PROP = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
         CLICKABLE_PROP = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
         BACK_LABEL_NAME = (SimpleSymbol) new SimpleSymbol("Back_Label").readResolve();
         BACK_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         // Shared by several Width and Height settings in the setters below.
         FILL_PARENT_VALUE = IntNum.make(-2);
         WIDTH_PROP = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         HEIGHT_VALUE = IntNum.make(-1009);
         HEIGHT_PROP = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         HA2_BACKGROUND_COLOR = IntNum.make(new int[]{-33407022, 0});
         BACKGROUND_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
         ALIGN_VERTICAL_VALUE = IntNum.make(2);
         ALIGN_VERTICAL_PROP = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
         HORIZONTAL_ARRANGEMENT2_NAME = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
         HORIZONTAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         INITIALIZE_EVENT = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
         WEB_INITIALIZE_SYMBOL = (SimpleSymbol) new SimpleSymbol("web$Initialize").readResolve();
         SRC_LOC_12 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 112090), yailFile, 112085);
         SRC_LOC_11 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 111742), yailFile, 111737);
         SRC_LOC_10 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 111255), yailFile, 111250);
         SRC_LOC_9 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 110769), yailFile, 110764);
         SRC_LOC_8 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 110284), yailFile, 110279);
         SRC_LOC_7 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 109799), yailFile, 109794);
         SRC_LOC_6 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 109315), yailFile, 109310);
         SRC_LOC_5 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 108830), yailFile, 108825);
         SRC_LOC_4 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 108345), yailFile, 108340);
         SRC_LOC_3 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 107875), yailFile, 107870);
         SRC_LOC_2 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 107405), yailFile, 107400);
         HOME_URL_PROP = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
         WEB_VIEWER1_NAME = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
         SRC_LOC_1 = PairWithPosition.make(ANY_TYPE,
               PairWithPosition.make(ANY_TYPE, LList.Empty, yailFile, 106935), yailFile, 106930);
         // Local symbol, needed only to build NOW_ARGUMENTS.
         SimpleSymbol instantInTimeType = (SimpleSymbol) new SimpleSymbol("InstantInTime").readResolve();
         TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         NOW_ARGUMENTS = PairWithPosition.make(instantInTimeType,
               PairWithPosition.make(TEXT_TYPE, LList.Empty, yailFile, 106772), yailFile, 106757);
         NOW_METHOD = (SimpleSymbol) new SimpleSymbol("Now").readResolve();
         FORMAT_DATE_METHOD = (SimpleSymbol) new SimpleSymbol("FormatDate").readResolve();
         CLOCK1_NAME = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
         TEXT_PROP = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         DATE_LABEL_NAME = (SimpleSymbol) new SimpleSymbol("date_label").readResolve();
         ALLOW_SCREENSHOTS_PROP = (SimpleSymbol) new SimpleSymbol("AllowScreenshots").readResolve();
         SCREENSHOT1_NAME = (SimpleSymbol) new SimpleSymbol("Screenshot1").readResolve();
         BACK_PRESSED_EVENT = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
         WEB_BACK_PRESSED_SYMBOL = (SimpleSymbol) new SimpleSymbol("web$BackPressed").readResolve();
         TITLE_VISIBLE_PROP = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
         TITLE_PROP = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         SPLASH_ENABLED_PROP = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
         SHOW_OPTIONS_MENU_PROP = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
         BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         SHOW_LISTS_AS_JSON_PROP = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
         RECEIVE_SHARED_TEXT_PROP = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
         // Built from the same words as HA2_BACKGROUND_COLOR, so PrimaryColorDark and the header
         // background are the same value.
         PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[]{-33407022, 0});
         PRIMARY_COLOR_DARK_PROP = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
         PRIMARY_COLOR_VALUE = IntNum.make(new int[]{-33347938, 0});
         PRIMARY_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
         NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         // The value 19 serves both as the MinSdk screen property and as the font size of Label1
         // and date_label.
         MIN_SDK_VALUE = IntNum.make(19);
         MIN_SDK_PROP = (SimpleSymbol) new SimpleSymbol("MinSdk").readResolve();
         APP_NAME_PROP = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         APP_ID_PROP = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
         // Name of the global variable that $define creates, whose value comes from
         // nullValueThunk.
         NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         // The form's own symbol; its string form names both environments, and it is the container
         // symbol for top-level components.
         FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("web").readResolve();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Evaluates the screen description. Every step tests the runtime's REPL flag: when it is not
    * FALSE, components are created and handlers bound straight into the current form; otherwise
    * the same data is queued on this instance for $define. Values returned in REPL mode are
    * written to the context's consumer.
    */
   public final void run(CallContext context) {
      Consumer result = context.consumer;
      // Makes sure the runtime module has run before its flags and procedures are used here; it is
      // called again after the fields are reset.
      runtime.$instance.run();
      // The debug flag starts out FALSE on every run.
      $Stdebug$Mnform$St = Boolean.FALSE;
      // Worked example: symbol->string of web gives "web", so the environments are named web and
      // web-global-vars.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_SYMBOL).toString());
      global$Mnvar$Mnenvironment = Environment.make(
            mstrings.stringAppend(misc.symbol$To$String(FORM_SYMBOL), "-global-vars").toString());
      // Cleared so nothing refers to this instance as the screen until $define has finished
      // building it.
      web = null;
      form$Mnname$Mnsymbol = FORM_SYMBOL;
      // Resetting the queues makes each run start from empty lists instead of appending to an
      // earlier run.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // In REPL mode the screen properties apply immediately, and the result of the last setter is
      // written to the consumer.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_ID_PROP, "YOUR_APP_ID", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_NAME_PROP, "example_calender", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, MIN_SDK_PROP, MIN_SDK_VALUE, NUMBER_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, PRIMARY_COLOR_PROP, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, PRIMARY_COLOR_DARK_PROP, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, RECEIVE_SHARED_TEXT_PROP, "none", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SHOW_LISTS_AS_JSON_PROP, Boolean.TRUE, BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SHOW_OPTIONS_MENU_PROP, Boolean.FALSE, BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SPLASH_ENABLED_PROP, Boolean.FALSE, BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_PROP,
               "\u0915\u0948\u0932\u0947\u0902\u0921\u0930 / \u092a\u0902\u091a\u093e\u0902\u0917 ", TEXT_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE), result);
      } else {
         // Outside the REPL the same setters are wrapped in a promise, which $define forces only
         // after every component exists.
         addToFormDoAfterCreation(new Promise(screenPropsThunk));
      }
      // Binding the handler under web$BackPressed lets lookupHandler find it for component web and
      // event BackPressed.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(WEB_BACK_PRESSED_SYMBOL, web$BackPressed);
      } else {
         addToFormEnvironment(WEB_BACK_PRESSED_SYMBOL, web$BackPressed);
      }
      // Events are queued as (component . event) pairs; $define registers them with
      // EventDispatcher once the form is bound.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "web",
               "BackPressed");
      } else {
         addToEvents(FORM_SYMBOL, BACK_PRESSED_EVENT);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(WEB_INITIALIZE_SYMBOL, web$Initialize);
      } else {
         addToFormEnvironment(WEB_INITIALIZE_SYMBOL, web$Initialize);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "web",
               "Initialize");
      } else {
         addToEvents(FORM_SYMBOL, INITIALIZE_EVENT);
      }
      // Components are listed parent before child. The header arrangement must be queued ahead of
      // Back_Label and Label3, because $define looks up each container symbol in list order while
      // creating the child.
      Horizontal_Arrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In REPL mode the component is added immediately under the form, together with its REPL
         // property thunk.
         Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT2_TYPE_REPL,
               HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangement2Thunk), result);
      } else {
         addToComponents(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2_NAME,
               horizontalArrangement2DeferredThunk);
      }
      // The container here is Horizontal_Arrangement2, not the form, so Back_Label becomes the
      // first child of the header.
      Back_Label = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, BACK_LABEL_TYPE_REPL,
               BACK_LABEL_NAME, backLabelThunk), result);
      } else {
         addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, BACK_LABEL_TYPE, BACK_LABEL_NAME, backLabelDeferredThunk);
      }
      // Back_Label's Click handler is bound and its event queued right after the label itself is
      // queued.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(BACK_LABEL_CLICK_SYMBOL, Back_Label$Click);
      } else {
         addToFormEnvironment(BACK_LABEL_CLICK_SYMBOL, Back_Label$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St,
               "Back_Label", "Click");
      } else {
         addToEvents(BACK_LABEL_NAME, CLICK_EVENT);
      }
      // Label3 is the second child of the header, after Back_Label.
      Label3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, LABEL3_TYPE_REPL,
               LABEL3_NAME, label3Thunk), result);
      } else {
         addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, LABEL3_TYPE, LABEL3_NAME, label3DeferredThunk);
      }
      // Vertical_Arrangement1 is a top-level container that holds the date card and the web viewer
      // queued below.
      Vertical_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, VERTICAL_ARRANGEMENT1_TYPE_REPL,
               VERTICAL_ARRANGEMENT1_NAME, verticalArrangement1Thunk), result);
      } else {
         addToComponents(FORM_SYMBOL, VERTICAL_ARRANGEMENT1_TYPE, VERTICAL_ARRANGEMENT1_NAME,
               verticalArrangement1DeferredThunk);
      }
      // Horizontal_Arrangement1 sits inside Vertical_Arrangement1 and holds Label1 and date_label,
      // so it follows its parent and precedes its children.
      Horizontal_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1_NAME, HORIZONTAL_ARRANGEMENT1_TYPE_REPL,
               HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangement1Thunk), result);
      } else {
         addToComponents(VERTICAL_ARRANGEMENT1_NAME, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1_NAME,
               horizontalArrangement1DeferredThunk);
      }
      Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, LABEL1_TYPE_REPL,
               LABEL1_NAME, label1Thunk), result);
      } else {
         addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, LABEL1_TYPE, LABEL1_NAME, label1DeferredThunk);
      }
      date_label = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, DATE_LABEL_TYPE_REPL,
               DATE_LABEL_NAME, dateLabelThunk), result);
      } else {
         addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, DATE_LABEL_TYPE, DATE_LABEL_NAME, dateLabelDeferredThunk);
      }
      // Web_Viewer1, Clock1 and Screenshot1 pass FALSE instead of a property thunk. $define skips
      // FALSE when it runs init thunks, so these keep their default properties until
      // web$Initialize changes them.
      Web_Viewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1_NAME, WEB_VIEWER1_TYPE_REPL,
               WEB_VIEWER1_NAME, Boolean.FALSE), result);
      } else {
         addToComponents(VERTICAL_ARRANGEMENT1_NAME, WEB_VIEWER1_TYPE, WEB_VIEWER1_NAME, Boolean.FALSE);
      }
      Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, CLOCK1_TYPE_REPL, CLOCK1_NAME, Boolean.FALSE),
               result);
      } else {
         addToComponents(FORM_SYMBOL, CLOCK1_TYPE, CLOCK1_NAME, Boolean.FALSE);
      }
      Screenshot1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, SCREENSHOT1_TYPE_REPL, SCREENSHOT1_NAME,
               Boolean.FALSE), result);
      } else {
         addToComponents(FORM_SYMBOL, SCREENSHOT1_TYPE, SCREENSHOT1_NAME, Boolean.FALSE);
      }
      // Hands control back to the runtime once the whole screen has been described.
      runtime.initRuntime();
   }

   /**
    * Registers the module, then creates a web$frame pointing back to this instance and binds each
    * ModuleMethod to that frame with a distinct index.
    */
   public web() {
      ModuleInfo.register(this);
      web$frame frame = new web$frame();
      frame.$main = this;
      get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYMBOL, 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_SYMBOL, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_SYMBOL, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_SYMBOL, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
      send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_SYMBOL, 4097);
      process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_SYMBOL, 16388);
      dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT_SYMBOL, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER_SYMBOL, 8194);
      // Thunk behind the global null value; it carries a source-location property.
      ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime3961320816717873860.scm:620");
      nullValueThunk = nullValueMethod;
      $define = new ModuleMethod(frame, 18, "$define", 0);
      // The thunks and handlers below are kept in static or final instance fields;
      // run(CallContext) reads the static thunks when it queues components.
      screenPropsThunk = new ModuleMethod(frame, 19, null, 0);
      web$BackPressed = new ModuleMethod(frame, 20, WEB_BACK_PRESSED_SYMBOL, 0);
      web$Initialize = new ModuleMethod(frame, 21, WEB_INITIALIZE_SYMBOL, 0);
      horizontalArrangement2Thunk = new ModuleMethod(frame, 22, null, 0);
      horizontalArrangement2DeferredThunk = new ModuleMethod(frame, 23, null, 0);
      backLabelThunk = new ModuleMethod(frame, 24, null, 0);
      backLabelDeferredThunk = new ModuleMethod(frame, 25, null, 0);
      Back_Label$Click = new ModuleMethod(frame, 26, BACK_LABEL_CLICK_SYMBOL, 0);
      label3Thunk = new ModuleMethod(frame, 27, null, 0);
      label3DeferredThunk = new ModuleMethod(frame, 28, null, 0);
      verticalArrangement1Thunk = new ModuleMethod(frame, 29, null, 0);
      verticalArrangement1DeferredThunk = new ModuleMethod(frame, 30, null, 0);
      horizontalArrangement1Thunk = new ModuleMethod(frame, 31, null, 0);
      horizontalArrangement1DeferredThunk = new ModuleMethod(frame, 32, null, 0);
      label1Thunk = new ModuleMethod(frame, 33, null, 0);
      label1DeferredThunk = new ModuleMethod(frame, 34, null, 0);
      dateLabelThunk = new ModuleMethod(frame, 35, null, 0);
      dateLabelDeferredThunk = new ModuleMethod(frame, 36, null, 0);
   }

   /**
    * Applies the screen-level settings in a fixed sequence and returns the TitleVisible setter's
    * result. It is the body behind screenPropsThunk, so outside the REPL the screen gets the same
    * values that the REPL branch of run sets directly.
    */
   static Object setScreenProperties() {
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_ID_PROP, "YOUR_APP_ID", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_NAME_PROP, "example_calender", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, MIN_SDK_PROP, MIN_SDK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, PRIMARY_COLOR_PROP, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, PRIMARY_COLOR_DARK_PROP, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, RECEIVE_SHARED_TEXT_PROP, "none", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SHOW_LISTS_AS_JSON_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SHOW_OPTIONS_MENU_PROP, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SPLASH_ENABLED_PROP, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_PROP,
            "\u0915\u0948\u0932\u0947\u0902\u0921\u0930 / \u092a\u0902\u091a\u093e\u0902\u0917 ", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
   }

   /**
    * Closes this screen on back press. setThisForm runs first so that the runtime treats this form
    * as the current one when the close primitive executes.
    */
   public Object web$BackPressed() throws Throwable {
      runtime.setThisForm();
      // The close primitive takes no arguments and no argument types.
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * Runs when the screen initializes. It turns screenshots off, writes the formatted current date
    * into date_label, and then sets Web_Viewer1's HomeUrl from the start value passed to the
    * screen.
    */
   public Object web$Initialize() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(SCREENSHOT1_NAME, ALLOW_SCREENSHOTS_PROP, Boolean.FALSE, BOOLEAN_TYPE);
      // Clock1.Now feeds FormatDate with the pattern dd MMM, yyyy: a two-digit day, a short month
      // name, a comma and a four-digit year, which replaces the Date here placeholder.
      runtime.setAndCoerceProperty$Ex(DATE_LABEL_NAME, TEXT_PROP,
            runtime.callComponentMethod(CLOCK1_NAME, FORMAT_DATE_METHOD,
            LList.list2(runtime.callComponentMethod(CLOCK1_NAME, NOW_METHOD, LList.Empty, LList.Empty), "dd MMM, yyyy"),
            NOW_ARGUMENTS),
            TEXT_TYPE);
      // The start value ("1" to "12") picks the image shown in the web viewer.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "1"), SRC_LOC_1, "=") != Boolean.FALSE) {
         // Each test fetches the start value again and compares on its own, with no else chain
         // between them; a start value outside 1 to 12 leaves HomeUrl at its default.
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/1.jpg", TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "2"), SRC_LOC_2, "=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/2.jpg", TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "3"), SRC_LOC_3, "=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/3.jpg", TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "4"), SRC_LOC_4, "=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/4.jpg", TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "5"), SRC_LOC_5, "=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/5.jpg", TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "6"), SRC_LOC_6, "=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/6.jpg", TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "7"), SRC_LOC_7, "=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/7.jpg", TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "8"), SRC_LOC_8, "=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/8.jpg", TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "9"), SRC_LOC_9, "=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/9.jpg", TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "10"), SRC_LOC_10, "=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/10.jpg", TEXT_TYPE);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "11"), SRC_LOC_11, "=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
               "https://images.calendar.example/11.jpg", TEXT_TYPE);
      }
      // The twelfth test also provides the return value: the setter's result on a match, otherwise
      // Values.empty.
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
            "get start value"), "12"), SRC_LOC_12, "=") != Boolean.FALSE
            ? runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROP,
            "https://images.calendar.example/12.jpg", TEXT_TYPE) : Values.empty;
   }

   /**
    * REPL variant of the header arrangement's settings: vertical alignment, background colour,
    * height and full width. It is identical to the deferred variant below, so a changed value must
    * be changed in both.
    */
   static Object setHorizontalArrangement2Properties() {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, BACKGROUND_COLOR_PROP, HA2_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, HEIGHT_PROP, HEIGHT_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH_PROP, FILL_PARENT_VALUE, NUMBER_TYPE);
   }

   /**
    * Deferred copy queued through addToComponents and run by $define after all components exist.
    */
   static Object setHorizontalArrangement2PropertiesDeferred() {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, BACKGROUND_COLOR_PROP, HA2_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, HEIGHT_PROP, HEIGHT_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH_PROP, FILL_PARENT_VALUE, NUMBER_TYPE);
   }

   /**
    * Makes Back_Label a clickable bold label with the text keyboard_backspace, aligned, coloured
    * and sized from the shared constants; it returns the Width setter's result.
    */
   static Object setBackLabelProperties() {
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, CLICKABLE_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, FONT_SIZE_PROP, FONT_SIZE_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, FONT_TYPEFACE_PROP, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, TEXT_PROP, "keyboard_backspace", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, TEXT_ALIGNMENT_PROP, TEXT_ALIGNMENT_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, TEXT_COLOR_PROP, BACK_LABEL_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, WIDTH_PROP, BACK_LABEL_WIDTH, NUMBER_TYPE);
   }

   /**
    * The same eight settings as setBackLabelProperties, run from $define outside the REPL.
    */
   static Object setBackLabelPropertiesDeferred() {
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, CLICKABLE_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, FONT_SIZE_PROP, FONT_SIZE_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, FONT_TYPEFACE_PROP, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, TEXT_PROP, "keyboard_backspace", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, TEXT_ALIGNMENT_PROP, TEXT_ALIGNMENT_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, TEXT_COLOR_PROP, BACK_LABEL_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(BACK_LABEL_NAME, WIDTH_PROP, BACK_LABEL_WIDTH, NUMBER_TYPE);
   }

   /**
    * A click on the back label closes the screen, the same way web$BackPressed does.
    */
   public Object Back_Label$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * Sets Label3's fixed title text in bold at size 22, with the text colour constant and full
    * width.
    */
   static Object setLabel3Properties() {
      runtime.setAndCoerceProperty$Ex(LABEL3_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL3_NAME, FONT_SIZE_PROP, LABEL3_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL3_NAME, TEXT_PROP,
            "\u0915\u0948\u0932\u0947\u0902\u0921\u0930 / \u092a\u0902\u091a\u093e\u0902\u0917 2022", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL3_NAME, TEXT_COLOR_PROP, LABEL3_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(LABEL3_NAME, WIDTH_PROP, FILL_PARENT_VALUE, NUMBER_TYPE);
   }

   /**
    * Deferred twin of setLabel3Properties; keep the two in step.
    */
   static Object setLabel3PropertiesDeferred() {
      runtime.setAndCoerceProperty$Ex(LABEL3_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL3_NAME, FONT_SIZE_PROP, LABEL3_FONT_SIZE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL3_NAME, TEXT_PROP,
            "\u0915\u0948\u0932\u0947\u0902\u0921\u0930 / \u092a\u0902\u091a\u093e\u0902\u0917 2022", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL3_NAME, TEXT_COLOR_PROP, LABEL3_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(LABEL3_NAME, WIDTH_PROP, FILL_PARENT_VALUE, NUMBER_TYPE);
   }

   /**
    * Gives the vertical arrangement its background colour and FILL_PARENT_VALUE for both height
    * and width.
    */
   static Object setVerticalArrangement1Properties() {
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, BACKGROUND_COLOR_PROP, VA1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, HEIGHT_PROP, FILL_PARENT_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, WIDTH_PROP, FILL_PARENT_VALUE, NUMBER_TYPE);
   }

   /**
    * Deferred twin of setVerticalArrangement1Properties.
    */
   static Object setVerticalArrangement1PropertiesDeferred() {
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, BACKGROUND_COLOR_PROP, VA1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, HEIGHT_PROP, FILL_PARENT_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, WIDTH_PROP, FILL_PARENT_VALUE, NUMBER_TYPE);
   }

   /**
    * Horizontal_Arrangement1 reuses ALIGN_VERTICAL_VALUE 2 for its vertical alignment and sets
    * isCard true last, so that setter's result is the value returned.
    */
   static Object setHorizontalArrangement1Properties() {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, BACKGROUND_COLOR_PROP, HA1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, WIDTH_PROP, FILL_PARENT_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, IS_CARD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
   }

   /**
    * Deferred twin of setHorizontalArrangement1Properties.
    */
   static Object setHorizontalArrangement1PropertiesDeferred() {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, BACKGROUND_COLOR_PROP, HA1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, WIDTH_PROP, FILL_PARENT_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, IS_CARD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
   }

   /**
    * Label1 takes font size 19 from MIN_SDK_VALUE; its text is a fixed caption shown beside the
    * date.
    */
   static Object setLabel1Properties() {
      runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_SIZE_PROP, MIN_SDK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROP, "\u0906\u091c \u0926\u093f\u0928\u093e\u0901\u0915 :  ", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_COLOR_PROP, LABEL1_TEXT_COLOR, NUMBER_TYPE);
   }

   /**
    * Deferred twin of setLabel1Properties.
    */
   static Object setLabel1PropertiesDeferred() {
      runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL1_NAME, FONT_SIZE_PROP, MIN_SDK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_PROP, "\u0906\u091c \u0926\u093f\u0928\u093e\u0901\u0915 :  ", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, TEXT_COLOR_PROP, LABEL1_TEXT_COLOR, NUMBER_TYPE);
   }

   /**
    * date_label takes MIN_SDK_VALUE 19 as its font size and ALIGN_VERTICAL_VALUE 2 as its
    * typeface; its placeholder text Date here is replaced by web$Initialize.
    */
   static Object setDateLabelProperties() {
      runtime.setAndCoerceProperty$Ex(DATE_LABEL_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(DATE_LABEL_NAME, FONT_SIZE_PROP, MIN_SDK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(DATE_LABEL_NAME, FONT_TYPEFACE_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(DATE_LABEL_NAME, TEXT_PROP, "Date here", TEXT_TYPE);
   }

   /**
    * Deferred twin of setDateLabelProperties.
    */
   static Object setDateLabelPropertiesDeferred() {
      runtime.setAndCoerceProperty$Ex(DATE_LABEL_NAME, FONT_BOLD_PROP, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(DATE_LABEL_NAME, FONT_SIZE_PROP, MIN_SDK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(DATE_LABEL_NAME, FONT_TYPEFACE_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(DATE_LABEL_NAME, TEXT_PROP, "Date here", TEXT_TYPE);
   }

   /**
    * Class simple name used to build generic handler symbols; for a Label component it is Label. A
    * null component throws NullPointerException from getClass.
    */
   public String getSimpleName(Object component) {
      return component.getClass().getSimpleName();
   }

   public void androidLogForm(Object message) {
   }

   /**
    * Builds a log message for androidLogForm, then puts the symbol into the form environment;
    * components, handlers and the form itself all arrive here.
    */
   public void addToFormEnvironment(Symbol symbol, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment,
            value));
      this.form$Mnenvironment.put(symbol, value);
   }

   /**
    * The default is returned when the environment is unset or the symbol is unbound.
    */
   public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
      // The null check means a lookup made before run(CallContext) creates the environment returns
      // the default.
      return form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)
            ? form$Mnenvironment.get(symbol) : default$Mnvalue;
   }

   /**
    * Precondition: form$Mnenvironment has been set, which run(CallContext) does before it binds
    * any handler.
    */
   public boolean isBoundInFormEnvironment(Symbol symbol) {
      return form$Mnenvironment.isBound(symbol);
   }

   /**
    * Same pattern as addToFormEnvironment, applied to the environment named web-global-vars.
    */
   public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment,
            value));
      global$Mnvar$Mnenvironment.put(symbol, value);
   }

   /**
    * Worked example: after run outside the REPL, the list is ((Back_Label . Click) (web .
    * Initialize) (web . BackPressed)), newest first.
    */
   public void addToEvents(Object component, Object event) {
      events$Mnto$Mnregister = lists.cons(lists.cons(component, event), events$Mnto$Mnregister);
   }

   /**
    * Each entry is (container type name thunk); $define reads the fields with car, cadr, caddr and
    * cadddr.
    */
   public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
      components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
            init$Mnthunk), components$Mnto$Mncreate);
   }

   /**
    * Entries are (name thunk); $define calls each thunk once and stores the result as the
    * variable's value.
    */
   public void addToGlobalVars(Object var$Mnname, Object value$Mnthunk) {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var$Mnname, value$Mnthunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Entries here are promises that $define forces after the components exist.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Forwards the error's text to RetValManager; a null error is passed on as null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Shows a runtime error alert on this form. The message comes from calling the exception's
    * getMessage through Kawa named-part lookup, the title is the YailRuntimeError's error type or
    * Runtime Error, and the button reads End Application. Any failure while building the alert is
    * rethrown unchecked.
    */
   public void processException(Object ex) {
      try {
         Object message;
         RuntimeErrorAlert.alert(this,
               (message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL))) == null
               ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Delivers a component event only when the component's name is bound in the form environment to
    * this very object. It returns true only when the handler ran to completion; a stop request, a
    * permission failure or any other exception leaves it false.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      boolean handled;
      // An unbound name means this form has no such component, so the delegation for this
      // component and event is unregistered.
      if (isBoundInFormEnvironment(componentSymbol)) {
         // Identity check: a different object bound under the same name does not get this event.
         if (lookupInFormEnvironment(componentSymbol) == component) {
            // For a handler to be found, the full event name must equal the symbol bound in run,
            // such as Back_Label$Click.
            Object handler = lookupHandler(componentName, eventName);
            handled = false;
            try {
               // The event arguments become a Scheme list that is applied to the handler.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (StopBlocksExecution stop) {
               // The blocks asked to stop; the event counts as not handled.
            } catch (PermissionException exception) {
               exception.printStackTrace();
               // A permission failure raised by the form's own PermissionNeeded event is shown as
               // an error; any other goes to PermissionDenied along with the needed permission.
               if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
                  processException(exception);
               } else {
                  PermissionDenied(component, eventName, exception.getPermissionNeeded());
               }
               handled = false;
            } catch (Throwable exception) {
               // Any other failure is logged, printed and alerted through processException, and
               // the event counts as unhandled.
               androidLogForm(exception.getMessage());
               exception.printStackTrace();
               processException(exception);
               handled = false;
            }
         } else {
            handled = false;
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
         handled = false;
      }
      return handled;
   }

   /**
    * Runs the form's generic handler for a component class, if one is bound, and passes along
    * whether a specific handler already took the event.
    */
   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // Worked example: for a Label's Click event the symbol is any$Label$Click.
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(
            mstrings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
      // The one-argument lookup returns FALSE when the symbol is unbound, and the test below
      // treats that as no generic handler.
      Object handler = this.lookupInFormEnvironment(handlerSymbol);
      if (handler != Boolean.FALSE) {
         try {
            // The handler receives the component, then the notAlreadyHandled flag as a Scheme
            // boolean, then the event's own arguments.
            Scheme.apply.apply2(handler, lists.cons(component,
                  lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution stop) {
            // The blocks asked to stop; nothing more to do.
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
               this.processException(exception);
            } else {
               this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
         }
      }
   }

   /**
    * Null names stay null when passed to makeFullEventName; the result is the bound procedure, or
    * FALSE when no handler is bound.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString())));
   }

   /**
    * Builds the screen from the queues filled by run, in a required order. The form is bound
    * first, then events are registered and components constructed into their containers. Global
    * values, after-creation promises and deferred property thunks run only once every component
    * exists, and each component's Initialize call comes last.
    */
   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());
         try {
            // A failure in the screen body is alerted but does not stop the build; whatever was
            // queued before the failure is still processed.
            run();
         } catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         // Publishing the instance and binding it under web is what lets top-level components find
         // web as their container.
         web = this;
         addToFormEnvironment(FORM_SYMBOL, this);
         LList events = events$Mnto$Mnregister;
         Pair eventPair;
         // Registers each queued pair in list order, newest first: car is the component name and
         // cdr is the event name.
         for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
            try {
               eventPair = (Pair) rest;
            } catch (ClassCastException e) {
               // A cell that is not a pair means the queue is not a proper list; the WrongType
               // error reports it as the list argument.
               throw new WrongType(e, "arg0", -2, rest);
            }
            Object eventInfo = eventPair.getCar();
            Object componentName;
            Object eventName;
            EventDispatcher.registerEventForDelegation(this,
                  (componentName = lists.car.apply1(eventInfo)) == null ? null : componentName.toString(),
                  (eventName = lists.cdr.apply1(eventInfo)) == null ? null : eventName.toString());
         }
         try {
            // Reversing restores queue order, so each container is created before any component
            // that names it.
            LList components = lists.reverse(components$Mnto$Mncreate);
            // The null-value global is queued here, after run, and goes last among any globals
            // queued there.
            addToGlobalVars(NULL_VALUE_SYMBOL, nullValueThunk);
            Pair componentPair;
            for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
               try {
                  componentPair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = componentPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol) containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // The container is fetched by symbol; an unbound container name yields FALSE rather
               // than a container.
               Object componentContainer = lookupInFormEnvironment(containerSymbol);
               // Constructs the class named by the type string with the container as its argument,
               // for example a Label inside Horizontal_Arrangement2 for Back_Label.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new component in the public field with the component's name, then
               // binds it in the environment for lookups by symbol.
               SlotSet.setField.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol) componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               addToFormEnvironment(componentSymbol, componentObject);
            }
            LList globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
            Pair globalVarPair;
            for (Object rest = globalVars; rest != LList.Empty; rest = globalVarPair.getCdr()) {
               try {
                  globalVarPair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object varAndValue = globalVarPair.getCar();
               Object var = lists.car.apply1(varAndValue);
               Object valueThunk = lists.cadr.apply1(varAndValue);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol) var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }
               // Each global's value is the result of calling its thunk at this point, after all
               // components exist.
               addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
            }
            Pair thunkPair;
            // Forces the promises oldest first; outside the REPL that is the screen-property
            // promise queued by run.
            for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               misc.force(thunkPair.getCar());
            }
            Pair initPair;
            // A second pass over the same reversed list, so the deferred property setters run in
            // creation order, with parents before children.
            for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
               try {
                  initPair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initPair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // FALSE entries, which here are Web_Viewer1, Clock1 and Screenshot1, have no
               // property thunk and are skipped.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            Pair initializePair;
            for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
               try {
                  initializePair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // Reads each component back from its named field and calls Initialize on it, in
               // creation order.
               callInitialize(SlotGet.field.apply2(this, componentName));
            }
            return;
         } catch (YailRuntimeError exception) {
            processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Joins the names of the given symbols into one interned symbol; for example, the symbols any$,
    * Label and $Click give any$Label$Click. Any argument that is not a symbol raises WrongType
    * reported under symbol->string.
    */
   public static SimpleSymbol symbolAppend$V(Object[] argsArray) {
      try {
         LList symbols = LList.makeList(argsArray, 0);
         Procedure apply = Scheme.apply;
         // string-append is fetched reflectively from the mstrings class field of that name.
         Procedure stringAppend = (Procedure) mstrings.class.getField("string-append").get(null);
         LList names = LList.Empty;
         Object rest = symbols;
         while (rest != LList.Empty) {
            Pair pair;
            try {
               pair = (Pair) rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
               symbol = (Symbol) car;
            } catch (ClassCastException e) {
               throw new WrongType(e, "symbol->string", 1, car);
            }
            // Names are consed in reverse and then reversed in place below, so they are joined in
            // argument order.
            names = Pair.make(misc.symbol$To$String(symbol), names);
         }
         // apply spreads the list of names as separate arguments to string-append.
         Object appended = apply.apply2(stringAppend, LList.reverseInPlace(names));
         CharSequence sequence;
         try {
            sequence = (CharSequence) appended;
         } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
         }
         // Interns the joined string, so equal names always give the same symbol.
         return misc.string$To$Symbol(sequence);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Body of nullValueThunk, so the global variable it initializes holds Java null.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Uses FALSE as the default, so callers test against Boolean.FALSE to detect unbound names.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   /**
    * Runnable entry. It runs the body with the consumer swapped for VoidConsumer, so values
    * written by run(CallContext) are discarded, then hands the saved consumer and any failure to
    * ModuleBody.runCleanup.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable e) {
         failure = e;
      }
      ModuleBody.runCleanup(context, failure, consumer);
   }

   /**
    * Throws any Throwable without declaring it, because the unchecked cast is erased at runtime.
    * The RuntimeException return type lets callers write throw rethrow(e), and the method never
    * returns normally.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
