package app.notes.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback forwarder class for MainActivity
 * Forwards results to appropriate handler functions
 */
public final class CallbackForwarder implements OnSuccessListener<Object> {

    public final int index;
    public final Function1<Object, Object> function;

    public CallbackForwarder(Lambda<Object> handler, int position) {
        this.index = position;
        // The handler must also implement Function1, otherwise this cast throws at construction.
        this.function = (Function1<Object, Object>) handler;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1<Object, Object> handler = this.function;
        // Both branches do the same thing, so index does not change behaviour; the result goes
        // straight to the handler.
        switch (this.index) {
            case 0:
                handler.invoke(result);
                break;
            default:
                handler.invoke(result);
                break;
        }
    }
}
