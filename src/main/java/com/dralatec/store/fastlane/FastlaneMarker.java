/*
 * Empty package-private class with no members, state or behavior.
 */
package com.dralatec.store.fastlane;

class FastlaneMarker {
}
