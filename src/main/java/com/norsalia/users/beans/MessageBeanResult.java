package com.norsalia.users.beans;

/**
 * Response of the unread message query.
 */
public class MessageBeanResult extends ResultBean {
    private MessageCountBean result;

    public MessageCountBean getResult() {
        return result;
    }

    public void setResult(MessageCountBean result) {
        this.result = result;
    }

    /** isNewMessage is "1" when there are unread messages. */
    public static class MessageCountBean {
        /**
         * Kept as a string, not a boolean. Test with "1".equals(...) so a null flag does not
         * throw.
         */
        private String isNewMessage;

        public String getIsNewMessage() {
            return isNewMessage;
        }

        public void setIsNewMessage(String isNewMessage) {
            this.isNewMessage = isNewMessage;
        }
    }
}
