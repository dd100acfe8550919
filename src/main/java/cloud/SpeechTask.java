/*
 * Turns text into speech audio. For a language that has a voice, it presigns an Amazon Polly MP3
 * synthesis URL and fetches it with a GET through the shared HttpManager client. The outcome goes
 * to a DownloadCallback built from the billing continuation, the holder and the key. The request
 * task is cached in the call's extras, so a call that already carries one reuses it.
 */
package cloud;

import U5.k_2;

import V5.r_2;

import calls.RequestTask;
import calls.TaskHandler;

import app.async.tasks.DownloadCallback;

import com.amazonaws.services.polly.AmazonPollyPresigningClient;
import com.amazonaws.services.polly.model.OutputFormat;
import com.amazonaws.services.polly.model.SynthesizeSpeechPresignRequest;
import com.amazonaws.services.polly.model.VoiceId;

import app.billing.BillingContinuation;

import h6.a_2;

import app.callback.ResultCallback;

import http.HttpClient;
import http.HttpMethod;
import http.Request;

import httpconfig.HttpManager;

import app.locale.Language;

import requests.WxPayRequest;

import transform.ResponseMapper;

import java.net.URL;
import java.util.Map;

public final class SpeechTask implements a_2 {

    public final BillingContinuation callback;
    public final PollyClientHolder holder;
    public final Language language;
    public final String key;
    public final String text;

    public SpeechTask(
            PollyClientHolder holder, Language language,
            String text, BillingContinuation callback, String key) {
        super();
        this.holder = holder;
        this.language = language;
        this.text = text;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object c() {
        DownloadCallback downloadCallback = new DownloadCallback(callback, holder, key, 5);
        PollyClientHolder holder = this.holder;
        VoiceId voiceId = null;
        // Only zh_cn maps to a voice (Zhiyu). Every other language leaves voiceId null, so c()
        // returns k_2.a without any network call. A null language throws NullPointerException at
        // this switch.
        switch (language) {
            case zh_cn:
                voiceId = VoiceId.Zhiyu;
                break;
        }
        if ((voiceId != null)) {
            URL url;
            SynthesizeSpeechPresignRequest request = new SynthesizeSpeechPresignRequest()
                    .withText(text)
                    .withVoiceId(voiceId)
                    .withOutputFormat(OutputFormat.Mp3);
            holder = this.holder;
            AmazonPollyPresigningClient client = holder.client;
            // Without a client no presigning happens, and String.valueOf still accepts the null
            // URL without throwing.
            url = client != null ? client.getPresignedSynthesizeSpeechUrl(request) : null;
            String address = String.valueOf(url);
            ResultCallback successCallback = new ResultCallback(8, downloadCallback);
            HttpManager manager = HttpManager.instance;
            HttpMethod method = HttpMethod.GET;
            HttpClient httpClient = manager.client;
            r_2 parameters = httpClient.defaultParameters;
            // The GET request is built by WxPayRequest with the client's default parameters and
            // then wrapped by httpClient.request.
            Request call = httpClient.request(new WxPayRequest(method, address, parameters).build());
            // Reuse the task stored on the request, creating it on first use.
            Map map = call.extras();
            String tag = RequestTask.TAG;
            Object task = map.get(tag);
            // The lookup is keyed by RequestTask.TAG, so a call that already carries a task keeps
            // it, and only that task's handler is replaced below.
            if (task == null) {
                task = new RequestTask(call);
                map.put(tag, task);
            }
            RequestTask requestTask = (RequestTask) task;
            ResponseMapper handlerMapper = new ResponseMapper(2);
            // The handler is reassigned on every run, even when the task is reused.
            requestTask.handler = new TaskHandler(0, handlerMapper);
            ResponseMapper resultMapper = new ResponseMapper(3);
            RequestTask target = requestTask.delegate;
            // Processing runs on the task's delegate rather than on requestTask itself. The mapped
            // result reaches successCallback through one more ResultCallback.
            target.process(resultMapper).subscribe(new ResultCallback(9, successCallback));
        }
        // The same value is returned whether or not a request was sent.
        return k_2.a;
    }
}
