// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// an identity with an optional email address.
package zendesk.core;

public class AnonymousIdentity implements Identity {
    private final String email;

    private AnonymousIdentity(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * This builder takes no name, unlike the Zendesk SDK's, which also has withNameIdentifier.
     */
    public static class Builder {
        private String email;

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(email);
        }
    }
}
