/*
 * Holds two untyped slots, primary and secondary, plus a kind code fixed by whichever constructor
 * built the instance, and each method casts those slots to the types it needs. A method therefore
 * only works on an instance made by the matching constructor; calling it on another kind fails
 * with a ClassCastException. The methods cover storing an app set timestamp, a worktag query, a
 * cached availability check, a timestamp search through pack-structured bytes, two-way enum
 * mapping, font result dispatch, request parameters, and bottom sheet insets handling. j, l and u
 * choose their branch from kind, and the other methods ignore it.
 */
package app.ads.util;

import adutil.AdLogger;
import adutil.AdUtilities;
import adutil.ClientError;
import adutil.DispatchRunnable;
import adutil.PendingRequest;
import adutil.SharedState;

import viewutil.PaddingValues;
import viewutil.ViewHelper;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.WindowInsetsWrapper;

import services.AvailabilityChecker;
import services.OverlayLauncher;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Bn;
import com.google.android.gms.internal.ads.Bw;
import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.Eh;
import com.google.android.gms.internal.ads.Gx;
import com.google.android.gms.internal.ads.Iv;
import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.K5_2;
import com.google.android.gms.internal.ads.M5_2;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Ox;
import com.google.android.gms.internal.ads.Pu;
import com.google.android.gms.internal.ads.Qt;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.Rt;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.St;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.U4_2;
import com.google.android.gms.internal.ads.Vt;
import com.google.android.gms.internal.ads.Vx;
import com.google.android.gms.internal.ads.XI;
import com.google.android.gms.internal.ads.Xj;
import com.google.android.gms.internal.ads.Zo;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.fp;
import com.google.android.gms.internal.ads.jG;
import com.google.android.gms.internal.ads.kz;
import com.google.android.gms.internal.ads.lG;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.rm;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.ads.uH;
import com.google.android.gms.internal.ads.vH;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.ads.xi;
import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.gms.internal.ads.yc;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.internal.ads.zo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.CompletionListener;
import tasks.TaskHandle;
import tasks.TaskSource;

import runtime.AdServices;

import config.ErrorDetails;
import config.FlagRegistry;

import appset.AppSetClient;

import work.Outcome;
import work.RequestHandler;

import database.Database;
import database.SqlQuery;

import fonts.FontResult;

import callbacks.FontCallback;

import runnables.StatusRunnable;

import registry.ListenerRegistry;

import checks.Checks;

import api.ClientSpec;

import sheet.InsetsCallback;

import graphics.InsetValues;

import dao.EntityAdapter;

public final class AdHelper implements AppSetClient, RequestHandler, InsetsListener, CompletionListener, z_2, xx, kz, Xj, Qt, mj, Tk {
    public static AdHelper instance;
    public Object primary;
    /**
     * Set once by each constructor and read only by j, l and u to pick a branch, so two
     * constructors may share a code, as 8 does.
     */
    public final int kind;
    public final Object secondary;

    /**
     * Kind 8 with the animation in primary; the Animator constructor also uses kind 8 but stores
     * its argument in secondary instead.
     */
    public AdHelper(Animation animation) {
        kind = 8;
        primary = animation;
        secondary = null;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    public static final SharedPreferences getAppSetPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
    /**
     * commit writes synchronously and returns false if the write fails; that case is logged and
     * turned into an AppSetException so the caller knows the time was not saved.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetException {
        SharedPreferences appSetPreferences = getAppSetPreferences(context);
        long currentTimeMillis = System.currentTimeMillis();
        if (!appSetPreferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String string = String.valueOf(context.getPackageName());
            Log.e("AppSet", string.length() != 0 ? "Failed to store app set ID last used time for App ".concat(string) : new String("Failed to store app set ID last used time for App "));
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }
    /**
     * Needs the Database constructor, which puts the database in primary. With a null id the query
     * binds NULL, and in SQL "work_spec_id = NULL" matches no row, so the result is an empty list
     * rather than an error.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        Database database = ((Database) primary);
        // Must run off the main thread, or this assertion fails before any query is made.
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query sit in finally so both happen even when
            // reading a row throws.
            cursor.close();
            query.release();
        }
    }
    @Override
    public void a() {
        K5_2 proxy = (S7) ((Zo) primary).d;
        Parcel parcel = proxy.v1();
        M5_2.e(parcel, (R7) secondary);
        proxy.K1(parcel, 1);
    }
    /**
     * Needs the checker constructor: primary maps a required version to a code. An exact hit
     * returns at once. Otherwise a cached higher version with code 0 is reused. Example: cache
     * {10:0} and required 8 gives 0 with no check; cache {10:2} and required 8 reaches the end of
     * the scan, sets -1, and calls the checker. Every computed code is cached under the required
     * version, including nonzero ones.
     */
    public int getCachedCode(Context context, ClientSpec clientSpec) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(clientSpec);
        int requiredVersion = clientSpec.getRequiredVersion();
        SparseIntArray sparseIntArray = ((SparseIntArray) primary);
        int result = sparseIntArray.get(requiredVersion, -1);
        if (result != -1) {
            return result;
        }
        // A higher version already cached with result 0 also satisfies this one
        result = 0;
        int index = 0;
        while (true) {
            // Running past the last entry marks "no usable higher version" with -1, which forces
            // the checker call below.
            if (index >= sparseIntArray.size()) {
                result = -1;
                break;
            }
            int keyAt = sparseIntArray.keyAt(index);
            if (keyAt > requiredVersion && sparseIntArray.get(keyAt) == 0) {
                break;
            }
            index++;
        }
        if (result == -1) {
            result = ((AvailabilityChecker) secondary).check(context, requiredVersion);
        }
        sparseIntArray.put(requiredVersion, result);
        return result;
    }
    @Override
    public Outcome executeRequest(String value) {
        SharedState shared = AdUtilities.shared;
        AdUtilities utilities = AdServices.instance.utilities;
        // Uses the context in primary and the string in secondary. Returns SUCCESS once send
        // returns, without looking at any result from it.
        new PendingRequest((Context) primary, ((String) secondary), value, null).send();
        return Outcome.SUCCESS;
    }
    @Override
    public void e() {
        byte[] bytes = Jp.f;
        int length = bytes.length;
        ((Bn) secondary).h(0, bytes);
    }
    @Override
    public Ox a_8() {
        AtomicInteger atomicInteger = Re.K;
        Ox source = ((xx) primary).a_8();
        byte[] bytes = (byte[]) secondary;
        return new Oe(new Bw(bytes), bytes.length, source);
    }
    /**
     * Pairs the two lists filled through addPrimary and addSecondary on a kind 27 instance.
     */
    public lG createResult() {
        return new lG((List) primary, (List) secondary);
    }
    @Override
    public y_2 c(D_2 input, long targetTime) {
        long startPosition = input.t;
        // The window is capped by the remaining length, so near the end fewer than 20000 bytes are
        // read.
        int bytesToSearch = (int) Math.min(20000L, ((input.s) - startPosition));
        Bn buffer = (Bn) secondary;
        // The same buffer from the fp constructor is reused on every call and resized here for
        // this window.
        buffer.g(bytesToSearch);
        input.G(buffer.a, 0, bytesToSearch, false);
        int lastPacketEnd = -1;
        int lastPackStart = -1;
        // This value means "no time seen yet"; the clock read below also returns it when a pack
        // has no usable value.
        long lastTime = -9223372036854775807L;
        while (buffer.o() >= 4) {
            // Advance byte by byte until a pack header start code is found
            if (s0_2.d(buffer.b, buffer.a) != 442) {
                buffer.k(1);
                continue;
            }
            // Steps past the four start-code bytes to the clock field.
            buffer.k(4);
            long scr = e3_2.a(buffer);
            if (scr != -9223372036854775807L) {
                long time = ((fp) primary).b(scr);
                if (time > targetTime) {
                    return lastTime == -9223372036854775807L ? new y_2(-1, time, startPosition) : new y_2(0, -9223372036854775807L, startPosition + lastPackStart);
                }
                // Example: target 500000 and pack time 450000 give 550000, which is past the
                // target, so the search stops at this pack; time 200000 gives 300000, so the
                // search goes on and remembers this pack.
                if (100000L + time > targetTime) {
                    return new y_2(0, -9223372036854775807L, startPosition + buffer.b);
                }
                lastPackStart = buffer.b;
                lastTime = time;
            }
            // Saved so that a pack cut off by the end of the window moves the position to the end
            // of the read data.
            int limit = buffer.c;
            // Skip the rest of the pack; incomplete data moves the position to the limit
            packDone: {
                incomplete: {
                    if (buffer.o() >= 10) {
                        buffer.k(9);
                        // The low three bits of this byte give the number of stuffing bytes to
                        // skip.
                        int stuffingLength = buffer.w() & 7;
                        if (buffer.o() >= stuffingLength) {
                            buffer.k(stuffingLength);
                            if (buffer.o() >= 4) {
                                // A 443 code is followed by a two-byte length, and that many bytes
                                // are skipped only if they are all present; otherwise the pack
                                // counts as incomplete.
                                if (s0_2.d(buffer.b, buffer.a) == 443) {
                                    buffer.k(4);
                                    int headerLength = buffer.A();
                                    if (buffer.o() < headerLength) {
                                        break incomplete;
                                    }
                                    buffer.k(headerLength);
                                }
                                while (true) {
                                    if (buffer.o() < 4) {
                                        break packDone;
                                    }
                                    int startCode = s0_2.d(buffer.b, buffer.a);
                                    // Stops at the next pack header, at code 441, or at any four
                                    // bytes whose first three are not 00 00 01, so the scan
                                    // resumes from there.
                                    if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                        break packDone;
                                    }
                                    buffer.k(4);
                                    if (buffer.o() < 2) {
                                        // When fewer than two bytes remain for the length, this
                                        // leaves the loop and the code below moves the position to
                                        // the limit.
                                        break;
                                    }
                                    int packetLength = buffer.A();
                                    // The clamp keeps a packet longer than the remaining data from
                                    // moving the position past the buffer limit.
                                    buffer.j(Math.min(buffer.c, buffer.b + packetLength));
                                }
                            }
                        }
                    }
                }
                buffer.j(limit);
            }
            // The end of this pack becomes the position reported by a -2 result.
            lastPacketEnd = buffer.b;
        }
        return lastTime != -9223372036854775807L ? new y_2(-2, lastTime, startPosition + lastPacketEnd) : y_2.d;
    }
    @Override
    public void removeListener(TaskHandle task) {
        ((Map) ((ListenerRegistry) secondary).listeners).remove(((TaskSource) primary));
    }
    /**
     * Both outcomes are posted to the executor in secondary, so the callback never runs on the
     * caller's thread: status 0 posts the typeface, and any other status posts the status code.
     */
    public void dispatchResult(FontResult result) {
        int status = result.status;
        Executor executor = (Executor) secondary;
        FontCallback callback = (FontCallback) primary;
        if (status == 0) {
            executor.execute(new lz(callback, 11, result.typeface));
        } else {
            executor.execute(new StatusRunnable(status, 1, callback));
        }
    }
    /**
     * primary maps enum to object and secondary maps object to enum, and both must be filled to
     * match. A missing key throws GeneralSecurityException rather than returning null.
     */
    public Object fromEnum(Enum protoEnum) throws GeneralSecurityException {
        Object obj = ((Map) primary).get(protoEnum);
        if (obj == null) {
            throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(protoEnum)));
        }
        return obj;
    }
    public Enum toEnum(Object obj) throws GeneralSecurityException {
        Enum enumValue = (Enum) ((Map) secondary).get(obj);
        if (enumValue == null) {
            throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(obj)));
        }
        return enumValue;
    }
    @Override
    public void h(boolean value, Context context, xi source) {
        Td overlayHolder = (Td) secondary;
        Zo owner = (Zo) primary;
        try {
            OverlayLauncher overlayLauncher = AdServices.instance.overlayLauncher;
            OverlayLauncher.show(context, (AdOverlayInfoParcel) overlayHolder.q.get(), true, (sm) owner.f);
        } catch (Exception unused) {
        }
    }

    /**
     * Kind 4 keeps the database for getTagsForWorkSpec and builds an EntityAdapter on it with code
     * 6.
     */
    public AdHelper(Database database) {
        super();
        this.kind = 4;
        secondary = new EntityAdapter(database, 6);
        primary = database;
    }

    /**
     * Note the order: second goes to secondary and first to primary; the boolean is not stored.
     */
    public AdHelper(int kind, Object second, Object first, boolean unusedFlag) {
        this.kind = kind;
        secondary = second;
        primary = first;
    }

    public AdHelper(Object first, int kind, Object second) {
        super();
        this.kind = kind;
        secondary = second;
        primary = first;
    }

    /**
     * Kind 25 leaves primary null.
     */
    public AdHelper(tt source) {
        super();
        this.kind = 25;
        secondary = source;
    }

    /**
     * Kind 19: the concurrent map backs putParam, and the executor holder in secondary backs
     * runOnExecutor.
     */
    public AdHelper(sm executorHolder) {
        super();
        this.kind = 19;
        secondary = executorHolder;
        primary = new ConcurrentHashMap();
    }

    /**
     * Kind 10: the converter turns clock values into times, and the fresh buffer serves as the
     * read window for c.
     */
    public AdHelper(fp converter) {
        this.kind = 10;
        secondary = new Bn();
        primary = converter;
    }

    public AdHelper(AvailabilityChecker checker) {
        super();
        this.kind = 6;
        primary = new SparseIntArray();
        // The null check runs before the checker is stored, so a null checker fails here and not
        // at the first lookup.
        Checks.checkNotNull(checker);
        secondary = checker;
    }

    /**
     * Kind 0: the single-thread executor in secondary runs getAppSetInfo work. The scheduler runs
     * DispatchRunnable with code 21 at once and then at a fixed rate of 0x15180 seconds.
     */
    public AdHelper(Context context) {
        super();
        this.kind = 0;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        secondary = Executors.newSingleThreadExecutor();
        primary = context;
        scheduler.scheduleAtFixedRate(new DispatchRunnable(21, this), 0L, 0x15180L, TimeUnit.SECONDS);
    }

    public AdHelper(CircularProgressIndicator indicator, RelativeLayout layout, WebView webView) {
        this.kind = 7;
        primary = indicator;
        secondary = webView;
    }

    public AdHelper(int firstCapacity, int secondCapacity) {
        super();
        this.kind = 27;
        // A capacity of 0 stores Collections.emptyList, which is immutable, so addPrimary or
        // addSecondary must not be called on that side.
        primary = (firstCapacity == 0 ? Collections.emptyList() : new ArrayList(firstCapacity));
        secondary = (secondCapacity == 0 ? Collections.emptyList() : new ArrayList(secondCapacity));
    }

    public AdHelper(Vx source, int[] values) {
        super();
        this.kind = 23;
        this.primary = Gx.y(source);
        this.secondary = values;
    }

    public AdHelper(Animator animator) {
        this.kind = 8;
        this.primary = null;
        this.secondary = animator;
    }

    @Override
    public TaskHandle getAppSetInfo() {
        // The returned task completes only when the command runs on the executor in secondary,
        // which needs an instance from the Context constructor.
        TaskSource taskSource = new TaskSource();
        cu command = new cu(this, 11, taskSource);
        ((ExecutorService) this.secondary).execute(command);
        return taskSource.task;
    }

    /**
     * Requires a kind 19 instance; the work runs on the executor exposed by the holder's b field.
     */
    public void runOnExecutor() {
        ((sm) this.secondary).b.execute(new rm(this, 0));
    }

    public void addSecondary(jG entry) {
        ((List) secondary).add(entry);
    }

    public void addPrimary(jG entry) {
        ((List) primary).add(entry);
    }

    public void putParam(String key, String value) {
        // Null or empty keys and values are skipped, which also keeps them out of
        // ConcurrentHashMap, since it throws on null keys or values.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            ((ConcurrentHashMap) primary).put(key, value);
        }
    }

    /**
     * Any of the three request values that is null or empty is silently left out by putParam.
     */
    public void putRequestInfo(at request) {
        putParam("aai", request.w);
        putParam("request_id", request.n0);
        putParam("ad_format", at.a(request.b));
    }

    @Override
    public void j(Object result) {
        // Kinds 16 and 17 forward the result, and every other kind treats it as a
        // ParcelFileDescriptor to pass back to the client in secondary.
        switch (this.kind) {
            case 16: {
                xh value = (xh) result;
                // Posts the runnable on Rd.f before handing the value to the listener in primary;
                // u does the same for kind 16.
                Rd.f.execute(new U4_2(22, ((Eh) this.secondary)));
                ((kz) this.primary).j(value);
                return;
            }
            case 17: {
                zo ad = (zo) result;
                ((wk) this.secondary).u(((View) this.primary), ad);
                return;
            }
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) result;
                try {
                    FlagRegistry registry = FlagRegistry.instance;
                    boolean withRequest = (Boolean) registry.flags.a(M7.b2);
                    yc client = (yc) this.secondary;
                    // With the b2 flag off, only the descriptor is sent; with it on, the request
                    // in primary goes along too.
                    if (!withRequest) {
                        client.j0(descriptor);
                        return;
                    }
                    boolean recordStart = (Boolean) registry.flags.a(M7.c2);
                    Bc request = (Bc) this.primary;
                    // The start time is stamped only when the c2 flag is also set and the request
                    // carries a bundle.
                    if (recordStart) {
                        BaseBundle bundle = request.C;
                        if (bundle != null) {
                            bundle.putLong("binder-call-start", System.currentTimeMillis());
                        }
                    }
                    client.O2(descriptor, request);
                } catch (RemoteException remoteException) {
                    AdLogger.logError("Service can't call client", remoteException);
                }
                return;
            }
        }
    }

    @Override
    public void l(Object target) {
        // Kind 24 passes the stage, the event's r field and the stored throwable to the listener;
        // every other kind calls the target with both slots.
        switch (this.kind) {
            case 24: {
                Vt listener = (Vt) target;
                Rt event = (Rt) this.primary;
                St stage = (St) event.q;
                Throwable error = (Throwable) this.secondary;
                listener.r(stage, event.r, error);
                return;
            }
            default: {
                ((vH) target).a(((uH) this.primary), ((XI) this.secondary));
                return;
            }
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        PaddingValues padding = (PaddingValues) this.secondary;
        int start = padding.start;
        InsetsCallback callback = (InsetsCallback) this.primary;
        InsetsImpl impl = windowInsets.impl;
        InsetValues systemInsets = impl.getInsets(7);
        InsetValues gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) callback.behavior;
        // The top value of the mask 7 insets is stored on the behavior every time, whatever the
        // flags say.
        bottomSheetBehavior.w = systemInsets.top;
        boolean isRtl = ViewHelper.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean fitBottom = bottomSheetBehavior.o;
        if (fitBottom) {
            // The bottom inset is both recorded on the behavior and added to the starting bottom
            // padding.
            paddingBottom = (bottomSheetBehavior.v = windowInsets.getBottomInset()) + padding.bottom;
        }
        int end = padding.end;
        if (bottomSheetBehavior.p) {
            paddingLeft = (isRtl ? end : start) + systemInsets.left;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (!isRtl ? end : start) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int changed;
        if (bottomSheetBehavior.s && layoutParams.leftMargin != systemInsets.left) {
            layoutParams.leftMargin = systemInsets.left;
            changed = 1;
        } else {
            changed = 0;
        }
        if (bottomSheetBehavior.t && layoutParams.rightMargin != systemInsets.right) {
            layoutParams.rightMargin = systemInsets.right;
            changed = 1;
        }
        if (bottomSheetBehavior.u && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top;
            changed = 1;
        }
        // setLayoutParams runs only when a margin actually changed, which avoids a layout request
        // on every insets pass.
        if (changed != 0) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGestureInsets = callback.applyGestureInsets;
        if (applyGestureInsets) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // The behavior is recomputed only when a bottom or gesture value was updated.
        if (fitBottom || applyGestureInsets) {
            bottomSheetBehavior.I();
        }
        return windowInsets;
    }

    @Override  // com.google.android.gms.internal.ads.kz
    public void u(Throwable throwable) {
        // Kind 16 mirrors j, and kind 17 only reports the error when the a5 flag is set. Every
        // other kind sends a ClientError to the client in secondary.
        switch (this.kind) {
            case 16: {
                Rd.f.execute(new U4_2(22, ((Eh) this.secondary)));
                ((kz) this.primary).u(throwable);
                return;
            }
            case 17: {
                if (((Boolean) FlagRegistry.instance.flags.a(M7.a5)).booleanValue()) {
                    AdServices.instance.errorReporter.h("omid native display exp", throwable);
                }
                return;
            }
        }
        try {
            yc client = (yc) this.secondary;
            ErrorDetails details = Pu.i(throwable);
            // Uses the details message when Iv.F returns true for the throwable's own message; the
            // code always comes from the details.
            String message = Iv.F(throwable.getMessage()) ? details.message : throwable.getMessage();
            client.c2(new ClientError(message, details.code));
        }
        catch (RemoteException remoteException) {
            AdLogger.logError("Service can't call client", remoteException);
        }
    }
}
