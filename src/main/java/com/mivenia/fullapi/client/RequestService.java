/*
 * Calls a REST API over Apache HttpClient, either blocking or through an async client with
 * callbacks, and maps JSON bodies with Jackson. buildRequest turns a method, path, parameters and
 * body into a request, adding the stored access token as a query parameter and an optional
 * api-version header. 2xx bodies are parsed into the caller's type, and other statuses are parsed
 * into an ExceptionOrErrorResponse. A 401 invalid_token that is not about the refresh token
 * triggers a refresh-token request to /oauth/token, which replaces the shared loginResponse before
 * the original call is repeated. A login must be set through setLoginResponse before authenticated
 * calls, and the async overloads need an instance built with async set to true.
 */
package com.mivenia.fullapi.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.mivenia.response.base.AppResponse;
import com.mivenia.response.base.GlobalUserResponse;
import com.mivenia.response.base.MinimalAppListResponse;
import com.mivenia.response.base.MinimalResourceResponse;
import com.mivenia.response.base.MinimalViewListResponse;
import com.mivenia.response.base.form.ContainerElement;
import com.mivenia.response.base.form.Element;
import com.mivenia.response.base.form.Field;
import com.mivenia.response.base.form.FormResponse;
import com.mivenia.response.base.form.MinimalFormListResponse;
import com.mivenia.response.base.form.TableFormResponse;
import com.mivenia.response.base.gridview.ProjectionFieldResponse;
import com.mivenia.response.base.gridview.ProjectionResponse;
import com.mivenia.response.base.gridview.TableViewResponse;
import com.mivenia.response.base.gridview.ViewResponse;
import com.mivenia.response.base.user.SimpleAccountResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class RequestService {
	

	
	/**
	 * Carries the parsed error body, which is null when the server sent an empty body, together
	 * with the HTTP status of a non-2xx response from the blocking serverRequest.
	 */
	public static class HttpErrorException extends Exception{
		private static final long serialVersionUID = 1L;
		protected ExceptionOrErrorResponse exceptionOrErrorResponse;
		protected int statusCode;
		public HttpErrorException(ExceptionOrErrorResponse exceptionOrErrorResponse,int statusCode) {
			super();
			this.exceptionOrErrorResponse = exceptionOrErrorResponse;
			this.statusCode = statusCode;
		}
		public ExceptionOrErrorResponse getExceptionOrErrorResponse() {
			return exceptionOrErrorResponse;
		}
		public int getStatusCode() {
			return statusCode;
		}
		
		
	}
	
	
	/**
	 * The Joda module lets Jackson read and write Joda date and time types in responses.
	 */
	protected ObjectMapper mapper;
	/**
	 * The current login, read by isLoggedIn, buildRequest and getAuthQueryParams. A successful
	 * token refresh replaces it, and clearLogin nulls it.
	 */
	protected LoginResponse loginResponse=null;
	/**
	 * These token copies let checkLocalStorageForTokens rebuild loginResponse when it is null. A
	 * token refresh replaces only loginResponse, so they keep the values from setLoginResponse.
	 */
	protected String accessToken;
	protected String refreshToken;
	protected String baseUrl;
	protected String apiVersion;
	
	/**
	 * Both clients are created for every instance, but the async one is started only by the
	 * constructor's async flag.
	 */
	protected CloseableHttpClient httpclient = HttpClients.createDefault();
    protected CloseableHttpAsyncClient httpAsyncClient = HttpAsyncClients.createDefault();
    
    
    /**
     * Only async set to true starts httpAsyncClient, which the callback-based serverRequest
     * overloads run on.
     */
    public RequestService(String baseUrl,String apiVersion,boolean async) {

    	mapper = new ObjectMapper();
    	mapper.registerModule(new JodaModule());
		if(async)
			httpAsyncClient.start();
		this.apiVersion=apiVersion;
		this.baseUrl=baseUrl;
		
    }
    
    public RequestService(String baseUrl,String apiVersion)
    {
    	this(baseUrl,apiVersion,false);
    }
    
    public RequestService(String baseUrl)
    {
    	// An empty apiVersion means buildRequest adds no api-version header.
    	this(baseUrl, "", false);
    }
    
    
    
    /**
     * loginResponse and its refresh token must both be non-null, since both are dereferenced here.
     */
    public void setLoginResponse(LoginResponse loginResponse)
    {
    	this.loginResponse = loginResponse;

    		this.accessToken = loginResponse.getAccessToken();
    		this.refreshToken = loginResponse.getRefreshToken().getValue();
    	
    }
    
    /**
     * After this, isLoggedIn returns false and requests go out without an access_token parameter
     * until a new login is set.
     */
    public void clearLogin()
    {
    	this.loginResponse = null;
    	this.accessToken=null;
    	this.refreshToken=null;
    }
    
    /**
     * Rebuilds the login from the stored tokens first, so a null loginResponse with both tokens
     * still present counts as logged in.
     */
    public boolean isLoggedIn()
    {
    	/* checks local storage for an access token and refresh token if they exist, use them to make a login response */
    	checkLocalStorageForTokens();
    	
    	if(loginResponse!=null)
    		return true;
    	else
    		return false;
    }
    
    /**
     * Acts only when there is no loginResponse and both tokens are set. The LoginResponse it
     * builds holds nothing but the two token values.
     */
    private void checkLocalStorageForTokens()
    {
    	if(loginResponse==null)
    	{
	    	if(accessToken!=null && refreshToken!=null)
	    	{
	    		loginResponse = new LoginResponse();
	    		loginResponse.setAccessToken(accessToken);
	    		RefreshToken rt = new RefreshToken();
	    		rt.setValue(refreshToken);
	    		loginResponse.setRefreshToken(rt);
	    	}
    	}
    }
    
    /**
     * The URI is baseUrl and relativeUrl joined as plain text, so a base ending in /api plus
     * /users gives a path ending /api/users, and the slash must come from one side. An invalid
     * result throws URISyntaxException.
     */
    protected <T> HttpUriRequest buildRequest(String httpMethod, Map<String, String> queryParams, String relativeUrl, String jsonData, TypeReference<T> expectedType, boolean isFormPost) throws URISyntaxException, UnsupportedEncodingException
    {
        checkLocalStorageForTokens();

    	RequestBuilder builder;
        // The match is exact and case-sensitive, so "get" or "PATCH" throws
        // UnsupportedOperationException.
        switch(httpMethod)
        {
            case "POST":
                builder = RequestBuilder.post();
                break;
            case "GET":
                builder = RequestBuilder.get();
                break;
            case "PUT":
                builder = RequestBuilder.put();
                break;
            case "DELETE":
                builder = RequestBuilder.delete();
                break;
            default:
                throw new UnsupportedOperationException();
        }
        builder.setUri(new URI(this.baseUrl + relativeUrl));
        if (queryParams != null)
        {
            // For a form post the parameters become a URL-encoded body. Otherwise they go on the
            // query string.
            if (isFormPost)
            {
                List<NameValuePair> nvps = new ArrayList<NameValuePair>();
                for (Map.Entry<String,String> param : queryParams.entrySet())
                {
                    nvps.add(new BasicNameValuePair(param.getKey(), param.getValue()));
                }
                builder.setEntity(new UrlEncodedFormEntity(nvps));
            }
            else
            {
                for (Map.Entry<String,String> param : queryParams.entrySet())
                {
                    builder.addParameter(param.getKey(), param.getValue());
                }
            }

        }
        // Anything but a form post sends jsonData as its body, with or without parameters, so a
        // null jsonData fails inside StringEntity.
        if (!isFormPost)
            builder.setEntity(new StringEntity(jsonData));
        // An entity is always set by this point, so RequestBuilder puts added parameters such as
        // access_token on the URI query string, even for a form post.
        if (this.loginResponse!=null && loginResponse.getAccessToken() != null && !loginResponse.getAccessToken().isEmpty())
        	builder.addParameter("access_token", loginResponse.getAccessToken());
        if (this.apiVersion != null && !this.apiVersion.isEmpty())
        	builder.setHeader("api-version", this.apiVersion);
		return builder.build();
    }
    
    /**
     * Builds the refresh-token grant parameters. It needs loginResponse and its refresh token to
     * be set.
     */
    protected Map<String,String> getAuthQueryParams()
    {
    	Map<String, String> authQueryParams = new HashMap<String, String>();
        authQueryParams.put("grant_type", "refresh_token");
        authQueryParams.put("client_id", "xvia-webapp");
        authQueryParams.put("refresh_token", loginResponse.getRefreshToken().getValue());
    	return authQueryParams;
    }
    
    /**
     * Blocking call: builds the request, executes it, reads the whole body, and returns the parsed
     * object or null. Any non-2xx status not cured by a token refresh is thrown as
     * HttpErrorException.
     */
    public <T> T serverRequest(String httpMethod,Map<String,String> queryParams,String relativeUrl,String jsonData,TypeReference<T> expectedType,boolean isFormPost) throws URISyntaxException, ClientProtocolException, IOException, HttpErrorException
    {
    	
    	HttpUriRequest request = buildRequest(httpMethod,queryParams,relativeUrl, jsonData,expectedType,isFormPost);
         
    	CloseableHttpResponse result = httpclient.execute(request);
        try {
            // The body is read before the status is checked, so both branches share it. A missing
            // entity becomes an empty string.
            String responseString = result.getEntity() == null ? "" : EntityUtils.toString(result.getEntity());
            
            int responseCode = result.getStatusLine().getStatusCode(); 
            // A 2xx response with an empty or absent body (a 204 has no entity) returns null instead
            // of a parsed object.
            T responseObject=null;
            // Only 200 to 299 counts as success. For example, 201 is parsed, while 302 or 404
            // falls through to the error branch.
            if(responseCode<300 && responseCode>=200)
            {
	            	if (responseString != null && !responseString.isEmpty())
	            	{
	            		responseObject = mapper.readValue(responseString,expectedType);
	            	}
	            	return responseObject;

            }
            else
            {
            	ExceptionOrErrorResponse er=null;
            	// An empty error body skips parsing, so the thrown exception carries a null error
            	// response.
            	if(!responseString.isEmpty())
            	{
            		
            		// A body that is not JSON of this shape makes readValue throw an IOException,
            		// which leaves the method after the response is closed.
            		er = mapper.readValue(responseString, ExceptionOrErrorResponse.class);     
            		if(responseCode==HttpStatus.SC_UNAUTHORIZED){
            			// An invalid_token without a description is thrown, not refreshed.
            			if("invalid_token".equals(er.getError()) && er.getError_description() != null)
            			{
            				// Excluding the two refresh-token descriptions stops a 401 from the
            				// refresh request itself, which runs through this same method, from
            				// starting yet another refresh.
            				if( !er.getError_description().startsWith("Invalid refresh token:") && !er.getError_description().startsWith("Refresh token expired:")	)
            				{
	                		//not invalid refresh token or expired refresh token, i.e. general invalid token, so try and get a new token
		            			try{
		            				// The refresh is a GET with the grant on the query string and
		            				// an empty JSON body. The new LoginResponse replaces the
		            				// current one, so the retry's buildRequest attaches the new
		            				// access token.
		            				this.loginResponse = serverRequest("GET", getAuthQueryParams(), "/oauth/token", "",new TypeReference<LoginResponse>() {});
		            				return serverRequest(httpMethod, queryParams,relativeUrl,jsonData , expectedType,isFormPost);
		            			}
		            			catch(HttpErrorException exception)
		            			{
		            				// A failed refresh drops the whole login, stored tokens included.
		            				clearLogin();
		            				// The refresh failure is rethrown in place of the original
		            				// 401.
		            				throw exception;
		            			}
            				}
                		}//invalid_token
            		}//401

            	}
            	// Reached for every non-2xx response that did not return through a successful
            	// refresh and retry.
            	throw new HttpErrorException(er,responseCode); 
           }

        } finally {
            // Closing in finally releases the connection on every exit, including returns from a
            // retry and exceptions thrown while parsing.
            result.close();
        }

    }
    
    /**
     * JSON-body overload; it never sends a form post.
     */
    public <T> T serverRequest(String httpMethod,Map<String,String> queryParams,String relativeUrl,String jsonData,TypeReference<T> expectedType) throws URISyntaxException, ClientProtocolException, IOException, HttpErrorException
    {
    	return serverRequest(httpMethod, queryParams, relativeUrl, jsonData, expectedType, false);
    }
    
    /**
     * Async counterpart that reports through the callback on the async client's thread. It returns
     * the client's Future, or null when building the request failed, after onException has already
     * been called.
     */
    public <T> Future<HttpResponse>  serverRequest(final XviaResponseCallback callback,String httpMethod,Map<String,String> queryParams,String relativeUrl,String jsonData,final TypeReference<T> expectedType,boolean isFormPost)
    {
        HttpUriRequest request;
		try {
			request = buildRequest(httpMethod,queryParams, relativeUrl, jsonData,expectedType,isFormPost);
			
	        
	         
	        FutureCallback<HttpResponse> futureCallback = new FutureCallback<HttpResponse>(){

	 			@Override
	 			public void completed(HttpResponse result) {
	 				try {
	 		            // completed runs for every status the server returns, so this method sorts
	 		            // success from error itself.
	 		            String responseString = result.getEntity() == null ? "" : EntityUtils.toString(result.getEntity());
	 		            int responseCode = result.getStatusLine().getStatusCode();
	 		            
	 		            if(responseCode<300 && responseCode>=200)
	 		            {
	 		            	T responseObject=null;
	 		            	if (responseString != null && !responseString.isEmpty())
	 		            	{
	 		            		responseObject = mapper.readValue(responseString,expectedType);
	 		            	}
	 		            	callback.onResponseReceived(responseObject); 
	 		            }
	 		            else
	 		            {
	
	 		            	// Unlike the blocking path, an empty error body is parsed too, and a
	 		            	// parse failure reaches the catch below as onException.
	 		            	ExceptionOrErrorResponse er = mapper.readValue(responseString, ExceptionOrErrorResponse.class);
	 		            	//check for invalid token
	 		            	if(responseCode==HttpStatus.SC_UNAUTHORIZED){
	 		            		if("invalid_token".equals(er.getError()) && er.getError_description() != null)
	 		            		{
	 		            			if( !er.getError_description().startsWith("Invalid refresh token:") && !er.getError_description().startsWith("Refresh token expired:")	)
	 		            			{
		                    		//not invalid refresh token or expired refresh token, i.e. general invalid token, so try and get a new token
			                    		XviaResponseCallback cb = new XviaResponseCallback(){

	 									@Override
	 									public void onResponseReceived(Object responseObject) {
	 										// The refresh asked for TypeReference<LoginResponse>,
	 										// so the object is a LoginResponse, or null if the
	 										// refresh returned an empty 2xx body.
	 										loginResponse = (LoginResponse) responseObject;
		                            		//resubmit attempt
		                            		serverRequest(callback,httpMethod, queryParams,relativeUrl,jsonData , expectedType,isFormPost);
	 									}

	 									@Override
	 									public void onException(Throwable exception) {
	 										callback.onException(exception);
	 										
	 									}

	 									@Override
	 									public void onError(ExceptionOrErrorResponse error,int responseCode) {
	 										clearLogin();
	 										callback.onError(error, responseCode);
	 									}

	 									@Override
	 									public void onCancelled() {
	 										callback.onCancelled();
	 									}
	 									
			                    	};
		                    		// The return stops the caller's onError from running for the
		                    		// original 401, because the wrapper callback now owns the
		                    		// outcome.
		                    		serverRequest(cb,"GET", getAuthQueryParams(), "/oauth/token", "",new TypeReference<LoginResponse>() {});
			                    	return;
	 		                		}
	 		            		}
	 		            	}
	 	 		            	//no token refresh attempted, so just return the error
	 	 		            	callback.onError(er, responseCode); 
	 	 		            	
	 		            }
	
	 				} catch (Exception ex)
	 				{
	 					// This also catches exceptions thrown by the caller's own
	 					// onResponseReceived or onError and passes them to onException.
	 					callback.onException(ex);
	 				}
	 			}
	
	 			// Transport failures, such as connection errors, reach the caller as onException.
	 			public void failed(Exception ex) {
	 				callback.onException(ex);
	 			}
	
	 			// Cancelling the returned Future ends up here and is reported as onCancelled.
	 			public void cancelled() {
	 				callback.onCancelled();
	 			}
	
	 		};

	 		// execute returns at once. The response is handled later in futureCallback.
	 		return httpAsyncClient.execute(request, futureCallback);
	   		
		} 
		catch (Exception e) {
			callback.onException(e);
		}
		// Reached only after buildRequest threw and the callback was told.
		return null;
    }
    
	/**
	 * Convenience overload for JSON bodies that drops the returned Future.
	 */
	public <T> void serverRequest(XviaResponseCallback callback,String httpMethod,Map<String,String> queryParams,String relativeUrl,
			String jsonData,TypeReference<T> expectedType)
	{
		serverRequest(callback, httpMethod, queryParams, relativeUrl, jsonData, expectedType, false);
	}
    
    

	 public static void main(String[] args) throws ExecutionException, InterruptedException, ClientProtocolException, URISyntaxException, IOException, HttpErrorException {
		 // Walks one account's apps, views, forms and resources, printing what it finds; its
		 // arguments are the base URL, the username and the password.
		 RequestService requestService = new RequestService(args[0]);

		 Map<String,String> queryParams = new HashMap<String,String>();
		 queryParams.put("username", args[1]);
		 queryParams.put("password", args[2]);
		 queryParams.put("grant_type", "password");
		 queryParams.put("client_id","xvia-webapp");

		 // The password grant goes as a form post, so the credentials travel in a URL-encoded body
		 // and the empty jsonData is ignored.
		 LoginResponse loginResponse = requestService.serverRequest("POST", queryParams, "/oauth/token", "", new TypeReference<LoginResponse>() {},true);
		 
		 
		 // Stores the tokens so every later call carries access_token.
		 requestService.setLoginResponse(loginResponse);
		 
		 
	    	
	    	
		 //get account id
	    	GlobalUserResponse gru = requestService.serverRequest("GET", null, "/users", "", new TypeReference<GlobalUserResponse>() {});
	    	
	    	// Uses the first account the iterator yields. With no accounts, next throws
	    	// NoSuchElementException.
	    	SimpleAccountResponse sar =   gru.getAccounts().iterator().next();
	    	//get account apps
	    	List<AppResponse> appresponse = requestService.serverRequest("GET", null, "/accounts/"+sar.getId()+"/apps", "", new TypeReference<List<AppResponse>>() {});
	 
	    	
	    	
	    	for(AppResponse ar: appresponse)
	    	{
	    		//get views for apps
	    		System.out.println(ar.getName());
	    		
	        	TreeSet<TableViewResponse> tvrs = requestService.serverRequest("GET", null, "/accounts/"+sar.getId()+"/apps/"+ar.getId()+"/views", "", new TypeReference<TreeSet<TableViewResponse>>() {});
	        	for (TableViewResponse tvr : tvrs )
	        	{
	        		System.out.println("-view-" + tvr.getName());
	        	}
	        	
	    		//get forms for apps
	    		
	        	TreeSet<TableFormResponse> tfrs = requestService.serverRequest("GET", null, "/accounts/"+sar.getId()+"/apps" + "/"+ar.getId()+"/forms", "", new TypeReference<TreeSet<TableFormResponse>>() {});
	        	for (TableFormResponse tfr : tfrs )
	        	{
	        		System.out.println("-form-" + tfr.getName());
	        	}	
	    	}
	    	
	    	HashMap<String,String> params = new HashMap<String,String>();
	    	// The minimal flag asks the resources endpoint for the short listing read below.
	    	params.put("minimal","true");
	    	
	    	MinimalResourceResponse mrr = requestService.serverRequest("GET", params, "/accounts/"+sar.getId()+"/resources", "", new TypeReference<MinimalResourceResponse>() {});
	    	for (MinimalAppListResponse malr : mrr.getApps())
	        {
	        	System.out.println("Application: "+ malr.getName() + " : " + malr.getId());
	        }
	        for (MinimalViewListResponse mvlr : mrr.getViews())
	        {
	        	System.out.println("View: "+ mvlr.getName() + " : " + mvlr.getId() + " , "
	                    + "from Application Id: " + mvlr.getAppId());
	        	
	        	// Each full view is fetched by rebuilding its path from the app, table and view
	        	// ids in the minimal listing.
	        	ViewResponse vr = requestService.serverRequest("GET", null, "/accounts/"+sar.getId()+"/apps/"+mvlr.getAppId()+"/tables/"+mvlr.getTableId()+"/views/"+mvlr.getId(), "", new TypeReference<ViewResponse>() {});

        	
	        	ProjectionResponse pr = vr.getProjectionResponse();
	        	for (ProjectionFieldResponse pfr : pr.getFields())
	        		System.out.println("--field: "+ pfr.getName() + ", ID: " + pfr.getId());
	        }	 
	        for (MinimalFormListResponse mflr: mrr.getForms())
	        {
	        	System.out.println("Form: "+ mflr.getName() + " : " + mflr.getId() + " , "
	                    + "from Application Id: " + mflr.getAppId());
	        	FormResponse fr = requestService.serverRequest("GET", null, "/accounts/"+sar.getId()+"/apps/"+mflr.getAppId()+"/tables/"+mflr.getTableId()+"/forms/"+mflr.getId(), "", new TypeReference<FormResponse>() {});
	        	
	        	// Only the fields are printed, so containers are flattened first.
	        	TreeSet<ContainerElement> fe = fr.getElements();
	        	for (ContainerElement ce: fe)
	        	{
	        		List<Field> fields = getContainerElementFields(ce);
	        		for (Field field: fields)
	        		{
	        			System.out.println("--field: "+ field.getName() + ", ID: " + field.getId());
	        		}
	        	}
	        }
	}

	/**
	 * Walks containers depth first and keeps the order of getElements, skipping elements that are
	 * neither containers nor fields. For example, [Field a, Container[Field b], Field c] gives [a,
	 * b, c].
	 */
	static List<Field> getContainerElementFields(ContainerElement ce) {
		List<Field> result = new ArrayList<>();
		for (Element e: ce.getElements())
		{
			if (e instanceof ContainerElement){
				result.addAll(getContainerElementFields((ContainerElement) e));
			} else if (e instanceof Field){
				result.add((Field) e);
			}
		}
		return result;
	}
}
