package com.talrinia.common.model.api6;

/**
 * How to embed the player of a video host: the embed URL, the iframe attributes and the query.
 */
public class VideoHostingApiObject {

    private String apiUrl;
    private String iframeParameter;
    private String queryParameters;
    private String embedQueryParameters;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getIframeParameter() {
        return iframeParameter;
    }

    public String getQueryParameters() {
        return queryParameters;
    }

    public String getEmbedQueryParameters() {
        return embedQueryParameters;
    }

    public VideoHostingApiObject(String apiUrl, String iframeParameter, String queryParameters, String embedQueryParameters) {
        this.apiUrl = apiUrl;
        this.iframeParameter = iframeParameter;
        this.queryParameters = queryParameters;
        this.embedQueryParameters = embedQueryParameters;
    }
}
