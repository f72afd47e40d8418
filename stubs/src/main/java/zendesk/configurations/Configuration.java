// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// the settings one support screen is opened with, handed to the screen in its intent.
package zendesk.configurations;

import java.io.Serializable;

public interface Configuration extends Serializable {
}
