/*
 * Builds the form fields of an e-mail from the request and sends them, together with the
 * attachments, through the e-mail repository. A loaded EmailResponse becomes the success value; no
 * data becomes an error.
 */
package co.lorbemex.android.clean.domain.email.usecase;

import co.lorbemex.android.clean.data.email.EmailRepositoryImpl;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.entity.email.EmailResponse;
import co.lorbemex.android.commons.domain.MediaFile;

import java.util.HashMap;

/**
 * Sends the end user's e-mail for the selected menu; onSuccess with the server's answer.
 */
public class SendEmail extends UseCase<SendEmail.RequestValues, SendEmail.ResponseValue> {

    public final EmailRepositoryImpl mRepository;

    public SendEmail(EmailRepositoryImpl repository) {
        mRepository = repository;
    }

    @Override
    public final void execute(RequestValues values) {
        // These names are the field names sent to the server: the message goes under content and
        // the language under lang. HashMap accepts null values, so a missing field is put as null
        // rather than skipped.
        HashMap<String, String> fields = new HashMap<>();
        fields.put("email", values.email);
        fields.put("content", values.message);
        fields.put("name", values.name);
        fields.put("menu_id", values.menuId);
        fields.put("lang", values.language);
        // The attachments travel apart from the text fields, passed exactly as the request holds
        // them, whether the array is filled, empty or null.
        mRepository.sendEmail(fields, values.attachments, new LoadDataCallback<EmailResponse>() {
            @Override
            public void onDataLoaded(EmailResponse email) {
                callback.onSuccess(new ResponseValue(email));
            }

            @Override
            public void onDataNotAvailable() {
                callback.onError();
            }
        });
    }

    public static final class RequestValues implements UseCase.RequestValues {

        public final String email;
        public final String message;
        public final String name;
        /**
         * A string, put into the menu_id field as is.
         */
        public final String menuId;
        public final String language;
        public final MediaFile[] attachments;

        public RequestValues(String email, String message, String name, String menuId,
                String language, MediaFile[] attachments) {
            this.email = email;
            this.message = message;
            this.name = name;
            this.menuId = menuId;
            this.language = language;
            this.attachments = attachments;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * The server's answer, as the repository delivered it.
         */
        public final EmailResponse email;

        public ResponseValue(EmailResponse email) {
            this.email = email;
        }
    }
}
