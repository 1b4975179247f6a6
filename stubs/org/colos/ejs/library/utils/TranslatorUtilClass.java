// Stand-in for the EJS runtime's translator: no translations are shipped with this program.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {}
}
