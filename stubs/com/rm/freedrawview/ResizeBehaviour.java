package com.rm.freedrawview;

/* Stand-in for com.rm.freedrawview.ResizeBehaviour: what happens to the drawing when the view is resized. */
public enum ResizeBehaviour {
   CLEAR, FIT_XY, CROP
}
