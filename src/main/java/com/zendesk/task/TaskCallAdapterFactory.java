/*
 * Lets Retrofit interfaces return ZendeskTask. get() accepts only a parameterized ZendeskTask and
 * unwraps an inner Response<Foo> when present. It returns a TaskCallAdapter that wraps each Call
 * in one of two task types. ZendeskTaskResponse hands back the raw Response whatever its status,
 * while ZendeskTaskRetrofit returns only the body and turns unsuccessful responses into errors.
 * Both task types tie cancellation of the call to the task's CancellationSignal through
 * CallRunnable.
 */
package com.zendesk.task;

import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.TaskRunnables;
import com.zendesk.api2.task.ZendeskTask;
import com.zendesk.service.RetrofitErrorResponse;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.service.ZendeskException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class TaskCallAdapterFactory extends CallAdapter.Factory {

  /**
   * The factory holds no state, so one shared instance is enough. create() always returns it, and
   * the private constructor blocks other instances.
   */
  private static final TaskCallAdapterFactory TASK_CALL_ADAPTER_FACTORY = new TaskCallAdapterFactory();

  public static TaskCallAdapterFactory create() {
    return TASK_CALL_ADAPTER_FACTORY;
  }

  private TaskCallAdapterFactory() {
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    // Returning null tells Retrofit that this factory cannot handle the return type, so Retrofit
    // tries the next registered adapter factory.
    if (getRawType(returnType) != ZendeskTask.class) {
      return null;
    }
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalStateException(
          "ZendeskTask<T> return type must be parameterized as ZendeskTask<Foo> or ZendeskTask<? extends Foo>");
    }
    ParameterizedType parameterizedType = (ParameterizedType) returnType;

    boolean isResponse = false;
    // Example: for ZendeskTask<Response<User>>, the first bound is Response<User>, which is
    // unwrapped to User with isResponse set to true. For ZendeskTask<? extends User>, the bound is
    // User and isResponse stays false.
    Type responseType = getParameterUpperBound(0, parameterizedType);
    if (getRawType(responseType) == Response.class) {
      if (!(responseType instanceof ParameterizedType)) {
        throw new IllegalStateException(
            "Response must be parameterized as Response<Foo> or Response<? extends Foo>");
      }
      responseType = getParameterUpperBound(0, (ParameterizedType) responseType);
      isResponse = true;
    }

    return new TaskCallAdapter<>(responseType, isResponse);
  }

  private static final class CallRunnable implements Runnable {

    private final Call call;

    private CallRunnable(Call call) {
      this.call = call;
    }

    @Override public void run() {
      call.cancel();
    }
  }

  private static final class ZendeskTaskResponse<T> extends ZendeskTask<Response<T>> {
    private final Call<T> call;

    private ZendeskTaskResponse(Call<T> call) {
      this.call = call;
    }

    @Override
    public Response<T> internalExecute(CancellationSignal cancellationSignal)
        throws ZendeskException {
      try {
        // The cancel hook is registered before the blocking execute, so cancelling the signal
        // aborts a running call. HTTP error statuses are not turned into exceptions here, because
        // the caller receives the whole Response.
        cancellationSignal.addOnCancel(new CallRunnable(call));
        return call.execute();
      } catch (IOException e) {
        throw new ZendeskException(e);
      }
    }

    @Override
    public void internalEnqueue(final CancellationSignal cancellationSignal,
        final ZendeskCallback<Response<T>> zendeskCallback) {
      // An already-cancelled signal means the call is cancelled and never enqueued, so the
      // callback is never invoked.
      if (cancellationSignal.isCancelled()) {
        call.cancel();
        return; //request is already cancelled don't do anything.
      }
      cancellationSignal.addOnCancel(new CallRunnable(call));
      call.enqueue(new Callback<T>() {
        @Override public void onResponse(Call<T> call, final Response<T> response) {
          // A response that arrives after cancellation is dropped, so the callback never fires for
          // a cancelled task.
          if (cancellationSignal.isCancelled()) {
            return;
          }
          zendeskCallback.onSuccess(response);
        }

        @Override public void onFailure(Call<T> call, final Throwable t) {
          // Failures are routed through TaskRunnables.errorCallback along with the signal, and the
          // result is run at once inside this callback.
          TaskRunnables.errorCallback(zendeskCallback, cancellationSignal,
              RetrofitErrorResponse.throwable(t)).run();
        }
      });
    }

  }

  private static final class ZendeskTaskRetrofit<T> extends ZendeskTask<T> {
    private final Call<T> call;

    private ZendeskTaskRetrofit(Call<T> call) {
      this.call = call;
    }

    @Override
    @Nullable
    public T internalExecute(CancellationSignal cancellationSignal) throws ZendeskException {
      try {
        cancellationSignal.addOnCancel(new CallRunnable(call));
        final Response<T> response = call.execute();
        // Unlike ZendeskTaskResponse, this task turns an unsuccessful status into a
        // ZendeskException carrying the response. Callers therefore only receive bodies of
        // successful responses.
        if (!response.isSuccessful()) {
          throw new ZendeskException(response);
        }
        //noinspection ConstantConditions
        return response.body();
      } catch (IOException e) {
        throw new ZendeskException(e);
      }
    }

    @Override
    public void internalEnqueue(final CancellationSignal cancellationSignal,
        final ZendeskCallback<T> zendeskCallback) {
      if (cancellationSignal.isCancelled()) {
        call.cancel();
        return; //request is already cancelled don't do anything.
      }
      cancellationSignal.addOnCancel(new CallRunnable(call));
      call.enqueue(new Callback<T>() {
        @Override public void onResponse(Call<T> call, final Response<T> response) {
          if (cancellationSignal.isCancelled()) {
            return;
          }
          // This mirrors internalExecute: an unsuccessful status goes to onError instead of
          // onSuccess.
          if (!response.isSuccessful()) {
            zendeskCallback.onError(RetrofitErrorResponse.response(response));
          } else {
            //noinspection ConstantConditions
            zendeskCallback.onSuccess(response.body());
          }
        }

        @Override public void onFailure(Call<T> call, final Throwable t) {
          TaskRunnables.errorCallback(zendeskCallback, cancellationSignal,
              RetrofitErrorResponse.throwable(t)).run();
        }
      });
    }

  }

  private static final class TaskCallAdapter<T> implements CallAdapter<T, Object> {
    private final Type responseType;
    private final boolean isResponse;

    TaskCallAdapter(Type responseType, boolean isResponse) {
      this.responseType = responseType;
      this.isResponse = isResponse;
    }

    @Override
    public Type responseType() {
      // Retrofit uses this type to choose the body converter. In the Response case it is the inner
      // body type, not Response itself.
      return responseType;
    }

    @Override
    public Object adapt(final Call<T> call) {
      // isResponse is fixed when get() builds the adapter. It decides for each call whether
      // callers receive the full Response or only its body.
      return isResponse ? new ZendeskTaskResponse<>(call) : new ZendeskTaskRetrofit<>(call);
    }
  }
}
