console.log("console-logger.js");
