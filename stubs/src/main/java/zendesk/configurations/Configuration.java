// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// the settings one support screen is opened with.
package zendesk.configurations;

public interface Configuration {
}
