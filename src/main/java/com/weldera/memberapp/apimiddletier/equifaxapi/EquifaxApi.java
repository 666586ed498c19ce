package com.weldera.memberapp.apimiddletier.equifaxapi;

/**
 * Represents the interface to be implemented by an Equifax API.
 */
public interface EquifaxApi {
    
    /**
     * Creates a token that you can use to access EQUIFAX API data.
     *
     * Use the following POST parameters.
     *  @param scope              requested scope.
     *  @param grantType          OAuth grant type.
     *  @param apiKey             API key.
     *  @param clientAssertion    client assertion.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "oauth/token")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.rxjava3.core.Observable<com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxAccessTokenResponse> requestAccessToken(@retrofit2.http.Field(value = "scope")
    @org.jetbrains.annotations.NotNull()
    java.lang.String scope, @retrofit2.http.Field(value = "grant_type")
    @org.jetbrains.annotations.NotNull()
    java.lang.String grantType, @retrofit2.http.Field(value = "api_key")
    @org.jetbrains.annotations.NotNull()
    java.lang.String apiKey, @retrofit2.http.Field(value = "client_assertion")
    @org.jetbrains.annotations.NotNull()
    java.lang.String clientAssertion);
    
    /**
     * Requests the latest US_3B credit scores.
     *
     *  @param format                    query param: the requested response format.
     *  @param authorizationHeader       header param: The type and access token needed to make the request argument.
     */
    @retrofit2.http.GET(value = "v1/creditScore/latest/US_3B")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.rxjava3.core.Observable<com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse> requestAllCreditScores(@retrofit2.http.Query(value = "format")
    @org.jetbrains.annotations.NotNull()
    java.lang.String format, @retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorizationHeader);
    
    /**
     * Requests the latest US_3B credit report.
     *
     * @param authorizationHeader   header param: The type and access token needed to make the request.
     */
    @retrofit2.http.GET(value = "v1/creditReport/latest/US_3B")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.rxjava3.core.Observable<com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse> requestAllCreditReports(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorizationHeader);
    
    /**
     * Retrieves the credit scores available for an individual consumer.
     *
     * @param format                query param: the requested response format.
     * @param authorizationHeader   header param: The type and access token needed to make the request.
     */
    @retrofit2.http.GET(value = "v1/creditScore/latest")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.rxjava3.core.Observable<com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse> requestEquifaxCreditScores(@retrofit2.http.Query(value = "format")
    @org.jetbrains.annotations.NotNull()
    java.lang.String format, @retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorizationHeader);
    
    /**
     * Requests the credit score history.
     *  @param format                    query param: the requested response format.
     *  @param authorizationHeader       header param: The type and access token needed to make the request argument.
     */
    @retrofit2.http.GET(value = "v1/creditScore/history")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.rxjava3.core.Observable<java.util.List<com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse>> requestCreditScoreHistory(@retrofit2.http.Query(value = "format")
    @org.jetbrains.annotations.NotNull()
    java.lang.String format, @retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorizationHeader);
    
    /**
     * Retrieves a list of report references created for a given consumer.
     *
     *  @param authorizationHeader       header param: The type and access token needed to make the request argument.
     */
    @retrofit2.http.GET(value = "v1/creditReport")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.rxjava3.core.Observable<java.util.ArrayList<com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportInfo>> requestCreditReportsList(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorizationHeader);
    
    /**
     * Requests for the latest credit report.
     *
     * @param authorizationHeader   header param: The type and access token needed to make the request.
     */
    @retrofit2.http.GET(value = "v1/creditReport/latest")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.rxjava3.core.Observable<com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse> requestCreditReportLatest(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorizationHeader);
    
    /**
     * Requests a previously generated credit report by its id.
     *
     * @param previousReportId      path param: identifier of the previous credit report.
     * @param authorizationHeader   header param: The type and access token needed to make the request.
     */
    @retrofit2.http.GET(value = "v1/creditReport/{creditReportId}")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.rxjava3.core.Observable<com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse> requestPreviousCreditReport(@retrofit2.http.Path(value = "creditReportId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String previousReportId, @retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorizationHeader);
}
