/*
 * Finds the match that follows a given one, as a one-argument function singleton. It starts a
 * fresh matcher on the same pattern and input after the previous match's end, returning a new
 * MatchResultImpl or null when no match remains.
 */
package app.text2;

import java.util.regex.Matcher;

import functions.BillingStateSink;

import runtime.FunctionReferenceBase;

public final class NextMatchFunction extends FunctionReferenceBase implements BillingStateSink {
   /**
    * Arity 1 and the name and signature strings are the metadata handed to FunctionReferenceBase.
    */
   public static final NextMatchFunction NEXT_MATCH = new NextMatchFunction(1, MatchResultImpl.class, "next", "next()Lkotlin/text/MatchResult;");

   @Override
   public final Object invoke(Object value) {
      MatchResultImpl current = (MatchResultImpl)value;
      Matcher matcher = current.matcher;
      // An empty match advances by one to avoid matching at the same place again
      int from = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
      String input = current.input;
      // from may equal the input length, so an empty match at the very end can still be found; a
      // larger from gives null.
      if (from <= input.length()) {
         // A new matcher is used, so the earlier result's matcher keeps its own position and
         // groups.
         Matcher next = matcher.pattern().matcher(input);
         if (!next.find(from)) {
            return null;
         }

         return new MatchResultImpl(next, input);
      }

      return null;
   }

   public NextMatchFunction(int arity, Class owner, String name, String signature) {
      super(arity, owner, name, signature);
   }
}
