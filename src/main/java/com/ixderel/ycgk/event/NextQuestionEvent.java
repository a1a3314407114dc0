/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ixderel.ycgk.event;

public class NextQuestionEvent {
}
