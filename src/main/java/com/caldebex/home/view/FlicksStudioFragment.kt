/*
 * A StudiosFragment subclass that adds nothing and inherits all of its behaviour.
 */
package com.caldebex.home.view

class FlicksStudioFragment : StudiosFragment()
