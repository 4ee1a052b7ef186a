/*
 * A coroutine body that tells a main-thread Handler whether the fragment's day list has items.
 * invoke builds a fresh instance through create and runs invokeSuspend straight away.
 * invokeSuspend never suspends, so its return value is the boolean from sending or posting the
 * message.
 */
package app.daylist;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.simpledays.R;

// 根据列表是否为空更新RecyclerView显示状态的协程
@DebugMetadata(c = "com.example.simpledays.ui.view.dayList.DayListFragment$updateRecyclerViewVisibility$2", f = "DayListFragment.kt", l = {}, m = "invokeSuspend"
)
public final class UpdateVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DayListFragment fragment;

    // Arity 2 matches Function2; the fragment is the only state, copied into each new instance by
    // create.
    public UpdateVisibilityCoroutine(DayListFragment fragment, Continuation<? super UpdateVisibilityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateVisibilityCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((UpdateVisibilityCoroutine) (Continuation) create(p1, (Continuation) p2)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before touching any view.
        ResultKt.throwOnFailure(result);

        Looper mainLooper = Looper.getMainLooper();
        // Each run makes its own Handler on the main looper, whose messages go to a
        // UiMessageHandler for the fragment.
        UiMessageHandler callback = new UiMessageHandler(fragment, 3);
        Handler handler = new Handler(mainLooper,
                callback);

        Message message = new Message();
        // what is 0 when the list has days and 1 when it is empty.
        message.what = fragment.dayList.size() > 0 ? 0 : 1;

        View recyclerView = fragment.requireView().findViewById(R.id.recyclerView);
        // During layout the send is deferred through View.post with TaskRunnable kind 1, and
        // View.post's result is returned instead.
        if (((RecyclerView) recyclerView).isComputingLayout()) {
            return fragment.requireView().findViewById(R.id.recyclerView)
                    .post(new TaskRunnable(handler, message, 1));
        } else {
            return handler.sendMessage(message);
        }
    }
}
