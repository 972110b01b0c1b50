// Stand-in: React Native community package.
package fr.bamlab.rnimageresizer;

public class ImageResizerPackage implements com.facebook.react.ReactPackage {
}
