package app.notes.ui;

import com.calratro.mba_notes.activity.MainActivity;

/**
 * Callback forwarder class for MainActivity
 * Forwards results to appropriate handler functions
 */
public final class CallbackForwarder implements q2.e_2 {

    public final int index;
    public final S5.l_2 function;

    public CallbackForwarder(T5.i handler, int position) {
        this.index = position;
        // The handler must also implement S5.l_2, otherwise this cast throws at construction.
        this.function = (S5.l_2) handler;
    }

    @Override
    public final void p(Object result) {
        S5.l_2 handler = this.function;
        // Both branches do the same thing, so index does not change behaviour; the result goes
        // straight to the handler.
        switch (this.index) {
            case 0:
                int mainActivityDefault = MainActivity.defaultCode;
                T5.h_2.e(handler, "$tmp0");
                handler.invoke(result);
                break;
            default:
                int mainActivityDefault2 = MainActivity.defaultCode;
                T5.h_2.e(handler, "$tmp0");
                handler.invoke(result);
                break;
        }
    }
}
