// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// who a support request comes from.
package zendesk.core;

public interface Identity {
}
