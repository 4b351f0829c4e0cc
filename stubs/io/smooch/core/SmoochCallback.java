// Stand-in for the maker's in-app messaging SDK (SmoochCallback): written from this app's callers.
package io.smooch.core;

public interface SmoochCallback<T> {
    void run(Response<T> response);

    class Response<T> {
        private final int status;
        private final String error;
        private final T data;

        Response(int status, String error, T data) { this.status = status; this.error = error; this.data = data; }

        public int getStatus() { return status; }
        public String getError() { return error; }
        public T getData() { return data; }
        @Override public String toString() { return "Response{status=" + status + ", error=" + error + ", data=" + data + "}"; }
    }
}
