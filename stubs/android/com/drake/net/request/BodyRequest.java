/*
 * Stand-in for drake Net (not served here): a request with a body of form fields, sent as
 * multipart as soon as one field is a file.
 */
package com.drake.net.request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class BodyRequest extends BaseRequest {
    private final List<String> names = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public BodyRequest() {
        method = Method.POST;
    }

    public void param(String name, String value) {
        if (value != null) {
            names.add(name);
            values.add(value);
        }
    }

    public void param(String name, Number value) {
        if (value != null) {
            param(name, value.toString());
        }
    }

    public void param(String name, File file) {
        if (file != null) {
            names.add(name);
            values.add(file);
        }
    }

    public void param(String name, List<File> files) {
        if (files != null) {
            for (File file : files) {
                param(name, file);
            }
        }
    }

    @Override
    public Request buildRequest() {
        RequestBody body;
        if (values.stream().anyMatch(v -> v instanceof File)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i = 0; i < names.size(); i++) {
                Object value = values.get(i);
                if (value instanceof File) {
                    File file = (File) value;
                    multipart.addFormDataPart(names.get(i), file.getName(),
                            RequestBody.create(file, MediaType.get("application/octet-stream")));
                } else {
                    multipart.addFormDataPart(names.get(i), (String) value);
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < names.size(); i++) {
                form.add(names.get(i), (String) values.get(i));
            }
            body = form.build();
        }
        // The path is used as the whole URL here, whereas the library resolves a relative path
        // against NetConfig.host, a setting this stub lacks.
        return okHttpRequest.url(path).method(method.name(), body).build();
    }
}
