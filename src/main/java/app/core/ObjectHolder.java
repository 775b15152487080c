/*
 * A holder with one untyped value and a type tag that implements many callback interfaces. Each
 * interface method casts value to the type it expects, so only the methods that fit what the
 * chosen constructor stored can be called without a ClassCastException. The constructors set the
 * tag and build the value: a loading dialog, a context store, an initializer array, a provider
 * graph around an install module, a deque, cache or node provider, a read-only settings map, a
 * ContentInfo, or input content picked by SDK level. In this class the tag is read only by
 * toString.
 */
package app.core;

import engine.EngineJob;
import engine.JobFactory;
import engine.JobListener;
import engine.Settings;

import executor.TaskExecutor;

import model.AssetFetcherFactory;
import model.AssetLoader;
import model.LoaderFactory;
import model.ModelLoader;
import model.MultiLoaderFactory;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import api.ApiError;
import banner.ViewCallback;
import checks.NullChecks;
import inject.Provider;
import inject.Providers;
import inputcontent.PlatformInputContent;
import install.InstallModule;
import install.ModuleProvider;
import shared.Holder;
import storage.ContextStore;
import tasks.Continuation;
import tasks.Task;
import viewcompat.ContentHandler;
import viewcompat.ContentInfoImpl;
import viewmodel.CreationExtras;
import viewmodel.Initializer;
import wiring.ProviderWrapper;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.CancellationSignal;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.emoji2.text.p_2;
import androidx.emoji2.text.w_2;
import androidx.fragment.app.C_2;
import androidx.fragment.app.F_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.N_2;
import androidx.lifecycle.P_2;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.pool.FactoryPools;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.Jk;
import com.google.android.gms.internal.ads.R3;
import com.google.android.gms.internal.ads.S3;
import com.google.android.gms.internal.ads.Uv;
import com.google.android.gms.internal.ads.Zz;
import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.vd;
import com.mileria.ninthsolutions.R;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ObjectHolder
        implements R3,
        az,
        Provider,
        ContentInfoImpl,
        FactoryPools.Factory,
        Continuation,
        LoaderFactory,
        AssetFetcherFactory,
        P_2,
        ContentHandler,
        p_2,
        ActivityResultCallback,
        CancellationSignal.OnCancelListener,
        AdViewParentApi {
    /**
     * Set only by the constructors. The constructor that takes a type and a flag leaves it null.
     */
    public Object value;
    /**
     * Among the shown methods, only toString reads it, and only tag 6 changes its output.
     */
    public final int type;

    public ObjectHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public Object a() {
        return this;
    }

    @Override
    public void b(Object result) {
        Jk jk = (Jk) value;
        zzbk signal = (zzbk) result;
        synchronized (jk) {
            jk.O0(new Uv(17, signal));
        }
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) value).getClip();
    }

    /**
     * fragment.C holds pending launch records oldest first. pollFirst takes the oldest, and an
     * empty queue gives null, so the result is logged and dropped.
     */
    @Override
    public void onActivityResult(Object o) {
        ActivityResult activityResult = (ActivityResult) o;
        F_2 fragment = (F_2) value;
        C_2 launched = (C_2) fragment.C.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        vd store = fragment.c;
        String who = launched.j;

        // Looks the target fragment up by the record's j field. If it is not found, the result is
        // logged and dropped instead of being delivered.
        androidx.fragment.app.p_2 target = store.i(who);
        if (target == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        target.q(launched.k, activityResult.getResultCode(), activityResult.getData());
    }

    @Override
    public boolean f(CharSequence charSequence, int startOffset, int endOffset, w_2 emojiMetadata) {
        // On a match, c & 3 | 4 keeps the low two bits and sets the 4 bit. For example c = 9
        // becomes 1 | 4 = 5, and c = 7 stays 7. A match returns false and a mismatch returns true.
        if (TextUtils.equals(charSequence.subSequence(startOffset, endOffset), (String) value)) {
            emojiMetadata.c = emojiMetadata.c & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public void onCancel() {
        ((androidx.fragment.app.P_2) value).a();
    }

    /**
     * Successful tasks, cancelled tasks and failures that are not ApiError pass through unchanged.
     */
    @Override
    public Object then(Task task) {
        PairHolder holder = (PairHolder) value;
        Task failed = null;
        if (!task.isSuccessful() && !task.canceled) {
            Object error = task.getException();
            if (error instanceof ApiError) {
                int statusCode = ((ApiError) error).status.statusCode;

                // Statuses 43001, 43002, 43003 and 17 return the task from holder.client.fetch().
                // Status 43000 returns a new failed task with an internal-error message, and 15
                // returns one with a timeout message. Any other status falls through to return the
                // original task. For example, status 15 yields a Task whose exception says the
                // operation timed out.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        Exception exception = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                        failed = new Task();
                        failed.setException(exception);
                        return failed;
                    } else if (statusCode == 15) {
                        failed = new Task();
                        Exception exception = new Exception("The operation to get app set ID timed out. Please try again later.");
                        failed.setException(exception);
                        return failed;
                    }
                } else {
                    Holder client = holder.client;
                    return client.fetch();
                }
            }
        }
        return task;
    }

    @Override
    public Object create() {
        JobFactory factory = (JobFactory) value;

        TaskExecutor diskCacheExecutor = factory.diskCacheExecutor;
        JobListener jobListener = factory.jobListener;
        JobListener resourceListener = factory.resourceListener;
        TaskExecutor sourceExecutor = factory.sourceExecutor;
        TaskExecutor sourceUnlimitedExecutor = factory.sourceUnlimitedExecutor;
        TaskExecutor animationExecutor = factory.animationExecutor;
        Holder pool = factory.pool;
        return new EngineJob(
                diskCacheExecutor,
                sourceExecutor,
                sourceUnlimitedExecutor,
                animationExecutor,
                jobListener,
                resourceListener,
                pool
        );
    }

    @Override
    public ModelLoader build(MultiLoaderFactory factory) {
        return new AssetLoader(0, (AssetManager) value, this);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j_2(assetManager, path, 1);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public void m(S3 s3) {
        lf lf = (lf) value;
        lf.c(s3);
    }

    @Override
    public void n(Throwable th) {
        // Failure path: only the throwable's message reaches jk, wrapped as Zz(message, 6), under
        // the same lock as b.
        Jk jk = (Jk) value;
        String message = th.getMessage();
        synchronized (jk) {
            jk.O0(new Zz(message, 6));
        }
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) value;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AdView adView = (AdView) value;
        AdView.access$001(adView, newConfig);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) value).getSource();
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int id) {
        return null;
    }

    public void dismissDialog() {
        // A null dialog or one already hidden is left alone, so a second call does nothing.
        Dialog dialog = (Dialog) value;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public N_2 s(Class modelClass, CreationExtras creationExtras) {
        Initializer[] initializers = (Initializer[]) value;
        N_2 created = null;
        for (Initializer initializer : initializers) {
            if (initializer.modelClass.equals(modelClass)) {
                N_2 result = (N_2) H_2.k.c(creationExtras);
                created = result;
            }
        }
        if (created == null) {
            String message = "No initializer set for given class " + modelClass.getName();
            throw new IllegalArgumentException(message);
        }
        return created;
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    @Override
    public String toString() {
        // Only tag 6, the ContentInfo holder, prints its value; every other tag uses
        // Object.toString.
        switch (type) {
            case 6 -> {
                return "ContentInfoCompat{" +
                        value +
                        "}";
            }
        }
        return super.toString();
    }

    public void executePendingTransactions() {
        ((androidx.fragment.app.r_2) value).w.J();
    }

    public void hideViewAndDispatch(View selection) {
        // A view without a parent stays visible, but the callback still gets 0 in either case.
        if (selection.getParent() != null) {
            selection.setVisibility(View.GONE);
        }
        ViewCallback callback = (ViewCallback) value;
        callback.dispatch(0);
    }

    public boolean performAction(int id, int action, Bundle arguments) {
        return false;
    }

    public void showDialog() {
        Dialog dialog = (Dialog) value;
        // A null dialog or one already showing is left alone, so repeated calls don't stack show
        // calls.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public Object get() {
        return ((InstallModule) value).instance;
    }

    /**
     * Builds a modal loading dialog with no title that wraps its content and cannot be cancelled
     * by back press.
     */
    public ObjectHolder(AppCompatActivity activity) {
        type = 28;
        value = new Dialog(activity);

        Dialog dialog = (Dialog) value;
        // The no-title feature has to be requested before setContentView, because the framework
        // rejects feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_loading_dialog);

        Window window = dialog.getWindow();
        // Fails at once with a NullPointerException if the dialog has no window, before any
        // styling is applied.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(R.drawable.background_contain_more);

        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
    }

    public ObjectHolder(Context context) {
        // The store is built from the given context with a fixed second argument of 0.
        type = 13;
        ContextStore store = new ContextStore(
                context,
                0
        );

        value = store;
    }

    public ObjectHolder(Initializer[] initializers) {
        type = 18;
        // Rejects a null array before it is stored, so s always has an array to scan.
        NullChecks.checkParameter(initializers, "initializers");
        value = initializers;
    }

    public ObjectHolder(InstallModule module) {
        type = 5;
        // The inner tag-4 holder is shared by both ModuleProviders (kinds 1 and 0) and the
        // PairHolder. The pair and base providers are combined in a Holder of kind 3, and that in
        // turn is wrapped in a kind-4 ProviderWrapper that becomes value. Each layer goes through
        // Providers.wrap.
        ObjectHolder moduleHolder = new ObjectHolder(4, module);
        Provider moduleProvider = Providers.wrap(new ModuleProvider(moduleHolder, 1));
        Provider pairProvider = Providers.wrap(new PairHolder(4, moduleHolder, moduleProvider));
        Provider baseProvider = Providers.wrap(new ModuleProvider(moduleHolder, 0));
        Provider combinedProvider = Providers.wrap(new Holder(pairProvider, baseProvider, moduleHolder, 3, false));
        value = Providers.wrap(new ProviderWrapper(4, combinedProvider));
    }

    public ObjectHolder(int type) {
        this.type = type;
        // Tag 12 stores an empty ArrayDeque and tag 16 an LruCache sized 500. Any other tag stores
        // a node provider built with this holder, the modern one from SDK 26 up.
        switch (type) {
            case 12 -> value = new ArrayDeque();
            case 16 -> value = new LruCache(500L);
            default -> {
                int sdkInt = Build.VERSION.SDK_INT;
                Object object;
                if (sdkInt >= 26) {
                    object = new ModernNodeProvider(this);
                } else {
                    object = new LegacyNodeProvider(this);
                }
                value = object;
            }
        }
    }

    public ObjectHolder(Settings settings) {
        type = 26;
        // Copies settings.entries first, so later changes to it don't show here. The view is
        // read-only, so any put throws UnsupportedOperationException.
        Map unmodifiableMap = Collections.unmodifiableMap(
                new HashMap(settings.entries)
        );
        value = unmodifiableMap;
    }

    public ObjectHolder(int type, boolean flag) {
        this.type = type;
    }

    public ObjectHolder(ContentInfo contentInfo) {
        type = 6;
        // Calling getClass() throws a NullPointerException for a null contentInfo before it can be
        // stored.
        contentInfo.getClass();
        value = contentInfo;
    }

    public ObjectHolder(Uri imageUri, ClipDescription clipDescription, Uri linkUri) {
        this.type = 10;
        int androidVersion = Build.VERSION.SDK_INT;
        Object impl;
        // From SDK 25 the platform-backed input content is used; below that, a Holder of kind 7
        // carries the same three values.
        if (androidVersion >= 25) {
            impl = new PlatformInputContent(imageUri, clipDescription, linkUri);
        } else {
            impl = new Holder(imageUri, clipDescription, linkUri, 7, false);
        }
        this.value = impl;
    }
}
