// Stand-in for the EJS runtime's video capture, which is not part of this program.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
