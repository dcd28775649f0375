// Stands in for an Android device: runs the app's activities under Robolectric in real time; shows and touches its screen.
package stub.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class Device {

  /** A command the device cannot carry out: unknown id, nothing to pick, and so on. */
  public static class Problem extends RuntimeException {
    Problem(String message) {
      super(message);
    }
  }

  private final PrintStream mOut;
  private final Application mApp = RuntimeEnvironment.getApplication();
  /** Bottom to top. */
  private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
  /** Activity started for result: its caller and the intent that started it. */
  private final Map<Activity, Object[]> mCallers = new HashMap<>();
  /** Activities past onStart and not yet destroyed. */
  private final Set<Activity> mShown = new HashSet<>();
  private final List<Intent> mLeft = new ArrayList<>();
  private final List<Throwable> mErrors = new ArrayList<>();
  private Object[] mPick;
  private int mToasts;
  private long mClock = System.nanoTime();
  /** The network the phone had when it went offline. */
  private NetworkInfo mNetwork;

  public Device() {
    this(System.out);
  }

  public Device(PrintStream out) {
    mOut = out;
  }

  public void launch() {
    createProviders();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(mApp.getPackageName());
    ResolveInfo info = mApp.getPackageManager().resolveActivity(intent, 0);
    intent.setClassName(mApp, info.activityInfo.name);
    mToasts = ShadowToast.shownToastCount();
    start(new IntentForResult(intent, -1));
    step(0);
  }

  /** Creates the content providers of the app's manifest, as a device does when the app's process starts. */
  private void createProviders() {
    try {
      ProviderInfo[] providers = mApp.getPackageManager()
          .getPackageInfo(mApp.getPackageName(), PackageManager.GET_PROVIDERS).providers;
      for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
        Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
            .create(provider);
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  public Activity currentActivity() {
    return mStack.isEmpty() ? null : top().get();
  }

  /** Intents that left the app, choosers unwrapped. */
  public List<Intent> leftApp() {
    return mLeft;
  }

  /** Exceptions the app threw while the device ran it. */
  public List<Throwable> errors() {
    return mErrors;
  }

  public String screen() {
    step(0);
    StringBuilder sb = new StringBuilder();
    Activity activity = currentActivity();
    if (activity == null) {
      return "(no activity: the app is closed)\n";
    }
    sb.append(activity.getClass().getSimpleName()).append('\n');
    List<View> windows = windows();
    for (int i = 0; i < windows.size(); i++) {
      if (i > 0) {
        int type = ((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).type;
        sb.append(type == WindowManager.LayoutParams.TYPE_APPLICATION ? "dialog\n" : "popup\n");
      }
      print(content(windows.get(i)), 1, sb);
    }
    if (mPick != null) {
      sb.append("(an image pick is pending: pick <file> or back)\n");
    }
    return sb.toString();
  }

  public void tap(String id) {
    tap(id, 1);
  }

  /**
   * performClick calls the click handler directly, so no touch events are sent and focus does not
   * move, unlike a finger on a device.
   */
  public void tap(String id, int n) {
    View view = find(id, n);
    while (!view.isClickable() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    if (!view.isClickable()) {
      throw new Problem(id + " is not clickable");
    }
    if (!view.isEnabled()) {
      throw new Problem(id + " is disabled");
    }
    view.performClick();
    step(0);
  }

  /** Taps the words of a link inside a text view. */
  public void tapLink(String id, String link) {
    View view = find(id, 1);
    ClickableSpan span = null;
    for (Map.Entry<String, ClickableSpan> e : links(view).entrySet()) {
      if (e.getKey().equalsIgnoreCase(link)) {
        span = e.getValue();
      }
    }
    if (span == null) {
      throw new Problem("no link \"" + link + "\" in " + id);
    }
    span.onClick(view);
    step(0);
  }

  /**
   * The whole text replaces the field's content in one setText call, with none of the key events
   * or input method a device keyboard would send.
   */
  public void type(String id, String text) {
    View view = find(id, 1);
    if (!(view instanceof EditText)) {
      throw new Problem(id + " is no text field");
    }
    if (!view.isEnabled()) {
      throw new Problem(id + " is disabled");
    }
    view.requestFocus();
    ((EditText) view).setText(text);
    step(0);
  }

  /** The Back key: to the picker if one is open, else to the topmost window (dialog or activity). */
  public void back() {
    if (mPick != null) {
      Object[] pick = mPick;
      mPick = null;
      deliver(pick, Activity.RESULT_CANCELED, null);
    } else if (currentActivity() != null) {
      List<View> windows = windows();
      View root = windows.get(windows.size() - 1);
      root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
    step(0);
  }

  /** Answers the pending image pick with the given file. */
  public void pick(File image) {
    if (mPick == null) {
      throw new Problem("no image pick pending");
    }
    Object[] pick = mPick;
    mPick = null;
    deliver(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image.getAbsoluteFile())));
    step(0);
  }

  /** Turns the phone: the current activity is recreated with its saved state, as on a configuration change. */
  public void rotate() {
    mShown.remove(currentActivity());
    top().recreate();
    mShown.add(currentActivity());
    step(0);
  }

  /** Takes the phone off its network (as in airplane mode) or back on it. */
  public void setOnline(boolean online) {
    // Only the active network that ConnectivityManager reports changes; the app's real network
    // traffic still goes through.
    ConnectivityManager cm = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (!online && mNetwork == null) {
      mNetwork = cm.getActiveNetworkInfo();
    }
    shadowOf(cm).setActiveNetworkInfo(online ? mNetwork : null);
    step(0);
  }

  public void waitFor(double seconds) {
    waitUntil(() -> false, seconds);
  }

  /** Runs the main looper in real time until the condition holds or the time is up. */
  public boolean waitUntil(BooleanSupplier condition, double seconds) {
    // On a device the main looper runs all the time; here it moves only in steps, and after each
    // 20 ms sleep it idles for the real time that has passed since the last step.
    long end = System.nanoTime() + (long) (seconds * 1e9);
    while (!condition.getAsBoolean()) {
      if (System.nanoTime() >= end) {
        return false;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
      long now = System.nanoTime();
      step(now - mClock);
      mClock = now;
    }
    return true;
  }

  /**
   * Pauses, stops and destroys each activity from the top down, without finishing them or
   * delivering results; a device whose app process is killed runs none of these callbacks.
   */
  public void quit() {
    while (!mStack.isEmpty()) {
      ActivityController<? extends Activity> c = mStack.remove(mStack.size() - 1);
      if (c.get().isResumed()) {
        c.pause();
      }
      if (mShown.remove(c.get())) {
        c.stop();
      }
      c.destroy();
    }
  }

  void report(Throwable t) {
    mErrors.add(t);
    StackTraceElement[] trace = t.getStackTrace();
    mOut.println("! " + t);
    for (int i = 0; i < Math.min(6, trace.length); i++) {
      mOut.println("!     at " + trace[i]);
    }
    if (t.getCause() != null) {
      mOut.println("! caused by " + t.getCause());
    }
  }

  /**
   * Exceptions from the app's main-thread work are recorded and printed and the run goes on,
   * whereas on a device an uncaught one ends the app's process; Problem is rethrown because it
   * belongs to the command.
   */
  private void step(long nanos) {
    try {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(nanos));
      sync();
    } catch (Problem p) {
      throw p;
    } catch (Throwable t) {
      report(t);
    }
    if (ShadowToast.shownToastCount() > mToasts) {
      mToasts = ShadowToast.shownToastCount();
      mOut.println("* toast: " + ShadowToast.getTextOfLatestToast());
    }
  }

  /** Starts what the app started and closes what it finished, until nothing changes. */
  private void sync() {
    boolean changed = true;
    while (changed) {
      changed = false;
      IntentForResult started;
      while ((started = shadowOf(mApp).getNextStartedActivityForResult()) != null) {
        start(started);
        changed = true;
      }
      for (int i = mStack.size() - 1; i >= 0 && !changed; i--) {
        if (mStack.get(i).get().isFinishing()) {
          close(mStack.get(i));
          changed = true;
        }
      }
    }
  }

  private ActivityController<? extends Activity> top() {
    return mStack.get(mStack.size() - 1);
  }

  private void start(IntentForResult started) {
    Intent intent = started.intent;
    Activity caller = currentActivity();
    ResolveInfo info = mApp.getPackageManager().resolveActivity(intent, 0);
    if (info == null || !info.activityInfo.packageName.equals(mApp.getPackageName())) {
      // An intent that no activity of this app handles is only recorded and printed; no other app
      // opens, unlike on a device.
      leave(intent, caller, started.requestCode);
      return;
    }
    Class<? extends Activity> cls;
    try {
      cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
    List<ActivityController<? extends Activity>> below = new ArrayList<>(mStack);
    int flags = intent.getFlags();
    if ((flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
      for (ActivityController<? extends Activity> c : below) {
        if (c.get().getClass() == cls && !c.get().isFinishing()) {
          mOut.println("* to front " + cls.getSimpleName());
          if (c == top()) {
            c.pause().newIntent(intent).resume();
          } else {
            top().pause();
            mStack.remove(c);
            mStack.add(c);
            c.restart().newIntent(intent).resume().topActivityResumed(true);
            cover(below.get(below.size() - 1));
          }
          return;
        }
      }
    }
    mOut.println("* start " + cls.getSimpleName());
    if (caller != null && caller.isResumed()) {
      top().pause();
    }
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
    Activity activity = c.get();
    mStack.add(c);
    if (started.requestCode >= 0 && caller != null) {
      mCallers.put(activity, new Object[] {caller, intent});
    }
    c.create();
    if (!activity.isFinishing()) {
      c.start().postCreate(null).resume().visible().topActivityResumed(true);
      mShown.add(activity);
    }
    // FLAG_ACTIVITY_NEW_TASK without CLEAR_TASK still pushes onto this single stack, since there
    // is only one task here.
    if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
      for (int i = below.size() - 1; i >= 0; i--) {
        ActivityController<? extends Activity> old = below.get(i);
        mOut.println("* finish " + old.get().getClass().getSimpleName() + " (task cleared)");
        mStack.remove(old);
        mCallers.remove(old.get());
        if (mShown.remove(old.get())) {
          old.stop();
        }
        old.destroy();
      }
    } else if (caller != null && mShown.contains(caller)) {
      cover(below.get(below.size() - 1));
    }
  }

  private void cover(ActivityController<? extends Activity> c) {
    c.stop();
    if (!c.get().isFinishing()) {
      // The saved bundle is dropped and never used to restore the activity, whereas a device keeps
      // it to rebuild the activity if its process is killed.
      c.saveInstanceState(new Bundle());
    }
  }

  private void close(ActivityController<? extends Activity> c) {
    Activity activity = c.get();
    boolean wasTop = c == top();
    boolean resumed = activity.isResumed();
    if (resumed) {
      c.pause();
    }
    mStack.remove(c);
    mOut.println("* finish " + activity.getClass().getSimpleName());
    Object[] caller = mCallers.remove(activity);
    boolean back = wasTop && !mStack.isEmpty() && !top().get().isFinishing();
    if (back) {
      top().restart();
    }
    if (caller != null) {
      deliver(caller, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }
    if (back) {
      top().resume().topActivityResumed(true);
    }
    if (mShown.remove(activity)) {
      c.stop();
    }
    c.destroy();
    if (mStack.isEmpty()) {
      mOut.println("* the app is closed");
    }
  }

  private ActivityController<? extends Activity> controllerOf(Activity activity) {
    for (ActivityController<? extends Activity> c : mStack) {
      if (c.get() == activity) {
        return c;
      }
    }
    return null;
  }

  private void deliver(Object[] caller, int resultCode, Intent data) {
    if (controllerOf((Activity) caller[0]) != null) {
      shadowOf((Activity) caller[0]).receiveResult((Intent) caller[1], resultCode, data);
    }
  }

  private void leave(Intent intent, Activity caller, int requestCode) {
    String chooser = "";
    if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
      chooser = "chooser \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\": ";
      intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }
    mLeft.add(intent);
    mOut.println("* leaves the app: " + chooser + oneLine(describe(intent)));
    String action = intent.getAction();
    if (requestCode >= 0 && caller != null && intent.getType() != null && intent.getType().startsWith("image/")
        && (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action))) {
      // No picker is shown; the request waits in mPick until pick() supplies a file or back()
      // cancels it.
      mPick = new Object[] {caller, intent};
      mOut.println("* image pick pending: pick <file>");
    }
  }

  private static String describe(Intent intent) {
    StringBuilder sb = new StringBuilder(String.valueOf(intent.getAction()));
    if (intent.getData() != null) {
      sb.append(' ').append(intent.getData());
    }
    if (intent.getType() != null) {
      sb.append(" type=").append(intent.getType());
    }
    Bundle extras = intent.getExtras();
    if (extras != null) {
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        sb.append(' ').append(key.replace("android.intent.extra.", "")).append('=')
            .append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
      }
    }
    return sb.toString();
  }

  /** The current activity's visible windows, its own first, then its dialogs and popups. */
  private List<View> windows() {
    Activity activity = currentActivity();
    List<View> views = new ArrayList<>();
    views.add(activity.getWindow().getDecorView());
    for (ViewRootImpl root : WindowManagerGlobal.getInstance().getRootViews(activity.getActivityToken())) {
      View view = root.getView();
      if (view != null && !views.contains(view) && view.getVisibility() == View.VISIBLE) {
        views.add(view);
      }
    }
    return views;
  }

  private static View content(View root) {
    View content = root.findViewById(android.R.id.content);
    return content != null ? content : root;
  }

  private View find(String id, int n) {
    if (currentActivity() == null) {
      throw new Problem("the app is closed");
    }
    List<View> windows = windows();
    List<View> found = new ArrayList<>();
    collect(content(windows.get(windows.size() - 1)), id, found);
    if (found.size() < n) {
      throw new Problem("no " + id + (n > 1 ? " " + n : "") + (windows.size() > 1 ? " in the dialog" : ""));
    }
    return found.get(n - 1);
  }

  private static void collect(View view, String id, List<View> found) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (id.equals(idName(view))) {
      found.add(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), id, found);
      }
    }
  }

  private static String idName(View view) {
    if (view.getId() == View.NO_ID || view.getId() >>> 24 == 0) {
      return "-";
    }
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (Resources.NotFoundException e) {
      return "-";
    }
  }

  private static void print(View view, int depth, StringBuilder sb) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    for (int i = 0; i < depth; i++) {
      sb.append("  ");
    }
    String name = view.getClass().getSimpleName();
    sb.append(idName(view)).append(' ').append(name.isEmpty() ? view.getClass().getName() : name);
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      if (text.getText().length() > 0 || text.getHint() == null) {
        sb.append(" \"").append(oneLine(text.getText())).append('"');
      } else {
        sb.append(" hint \"").append(oneLine(text.getHint())).append('"');
      }
    }
    for (String link : links(view).keySet()) {
      sb.append(" link \"").append(oneLine(link)).append('"');
    }
    if (!view.isEnabled()) {
      sb.append(" [disabled]");
    }
    if (view instanceof Checkable && ((Checkable) view).isChecked()) {
      sb.append(" [checked]");
    }
    if (view.isSelected()) {
      sb.append(" [selected]");
    }
    sb.append('\n');
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), depth + 1, sb);
      }
    }
  }

  private static Map<String, ClickableSpan> links(View view) {
    Map<String, ClickableSpan> links = new LinkedHashMap<>();
    if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
      Spanned text = (Spanned) ((TextView) view).getText();
      for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
        links.put(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString(), span);
      }
    }
    return links;
  }

  private static String oneLine(CharSequence text) {
    return text.toString().replace("\n", "\\n");
  }
}
