// Stand-in for the EJS runtime's external application: none is connected to this program.
package org.colos.ejs.library.external;

public interface ExternalApp {}
