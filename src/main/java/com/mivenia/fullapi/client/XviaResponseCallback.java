package com.mivenia.fullapi.client;

/**
 * The asynchronous serverRequest calls exactly one of these methods for each request, including
 * any token refresh and retry done along the way.
 */
public interface XviaResponseCallback {
    //Called if the http request has completed successfully
        public void onResponseReceived(Object responseObject);

        //Called if the http request has resulted in an exception
        public void onException(Throwable exception);

        //Called if the http request has resulted in an error message
        public void onError(ExceptionOrErrorResponse error,int responseCode);

        //Called if the http request has been cancelled
        public void onCancelled();

}
