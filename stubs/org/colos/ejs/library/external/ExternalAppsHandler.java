// Stand-in for the EJS runtime's handler of external applications: none is connected to this program.
package org.colos.ejs.library.external;

import org.colos.ejs.library.AbstractModel;

public class ExternalAppsHandler {
  public ExternalAppsHandler(AbstractModel model) {}

  /** No external application: no initial conditions to reset */
  public void resetIC() {}
}
